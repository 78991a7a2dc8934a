/*
 * Checks how FlowLayoutManager places items. Each test puts five fixed 40x20 px views into a
 * RecyclerView 136 px wide, measures the list and lays it out by hand, then reads each child's
 * left and top and the list's measured height. One test uses the arguments (true, -1, 8, 8) and
 * expects items to wrap onto a second row. The other uses (true, 1, 8, 0) and expects a single 20
 * px row.
 */
package com.velnomex.manhua.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutManagerTest {

    /** Five 40x20 px items in a list 136 px wide: three fit a row, with 8 dp (8 px at mdpi) gaps. */
    private RecyclerView layOut(FlowLayoutManager manager) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(manager);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(context);
                // A fixed 40x20 px size for every item keeps the expected positions simple
                // arithmetic.
                v.setLayoutParams(new RecyclerView.LayoutParams(40, 20));
                return new RecyclerView.ViewHolder(v) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // The height is AT_MOST 500, so the measured height is what the layout manager asks for,
        // not 500.
        rv.measure(View.MeasureSpec.makeMeasureSpec(136, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 136, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void itemsWrapIntoRowsWithTheGivenGaps() {
        RecyclerView rv = layOut(new FlowLayoutManager(true, -1, 8, 8));
        // Worked example: 40 px items with 8 px gaps start at 0, 48 and 96. A fourth item would
        // start at 144 and end at 184, past 136, so it wraps to top 20 + 8 = 28.
        int[][] expected = {{0, 0}, {48, 0}, {96, 0}, {0, 28}, {48, 28}};
        for (int i = 0; i < expected.length; i++) {
            View item = rv.getChildAt(i);
            assertEquals("left of " + i, expected[i][0], item.getLeft());
            assertEquals("top of " + i, expected[i][1], item.getTop());
        }
        // Two rows plus one vertical gap: 20 + 8 + 20 = 48.
        assertEquals(48, rv.getMeasuredHeight());
    }

    @Test
    public void oneLineStopsAtTheFirstItemThatDoesNotFit() {
        RecyclerView rv = layOut(new FlowLayoutManager(true, 1, 8, 0));
        // Only the first row's 20 px count toward the height. The third item still sits at 96,
        // because 96 + 40 = 136 fits the width exactly.
        assertEquals(20, rv.getMeasuredHeight());
        assertEquals(96, rv.getChildAt(2).getLeft());
    }
}
