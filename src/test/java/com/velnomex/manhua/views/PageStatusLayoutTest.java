/*
 * Walks one PageStatusLayout, taken from an inflated FragmentSortBinding, through its states in a
 * fixed order. It starts hidden, then shows loading with the spinner, then an error with a retry
 * button that calls the given listener. After that come the empty state with the no-data title and
 * no button, an exception message in the tips text, and hidden again. Each step starts from the
 * state the step before it left, so reordering the calls changes what is being checked.
 */
package com.velnomex.manhua.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.FragmentSortBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageStatusLayoutTest {

    @Test
    public void statesSwitchBetweenSpinnerRetryPageEmptyPageAndHidden() {
        PageStatusLayout status = FragmentSortBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication())).pageStatus;
        View spinner = status.findViewById(R.id.psl_loading_lay);
        TextView retry = status.findViewById(R.id.psl_btn);
        TextView title = status.findViewById(R.id.psl_tv);
        assertFalse(status.isShow());

        status.loading();
        assertTrue(status.isShow());
        assertTrue(status.isLoading());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // A one-element array lets the lambda count clicks; exactly one call is expected after one
        // click.
        int[] retried = {0};
        status.error(v -> retried[0]++);
        assertFalse(status.isLoading());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(status.getContext().getString(R.string.重加载), retry.getText().toString());
        retry.performClick();
        assertEquals(1, retried[0]);

        status.empty();
        // empty() must hide the retry button that error() showed.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(status.getContext().getString(R.string.暂无数据), title.getText().toString());

        status.exception("load exception");
        assertEquals("load exception", ((TextView) status.findViewById(R.id.psl_tips_tv)).getText().toString());

        status.hide();
        assertFalse(status.isShow());
    }
}
