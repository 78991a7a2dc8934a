/*
 * Checks how Hapi rotates the cold-start 开屏页 plans that are stored as a list under an SP key. Each
 * call to 开屏页 serves one plan through its callback. A plan is served until its day_num is used up,
 * and after that nothing is served. coldStart turns each callback into a return value. The asserts
 * only hold if the callback runs before 开屏页 returns, because shown is read straight after the
 * call.
 */
package com.cyririx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HapiTest {

    @Test
    public void openScreenPlansTakeTurnsUntilEachHasBeenShownItsDailyNumber() {
        Sera.init(RuntimeEnvironment.getApplication(), "", "");
        OpenScreenBean first = new OpenScreenBean(0, 11);
        first.day_num = 2;
        OpenScreenBean second = new OpenScreenBean(1, 12);
        second.day_num = 1;
        // Plan 11 has day_num 2 and plan 12 has day_num 1. Traced through four cold starts, this
        // gives 11, 11, 12, and then null once both counts are spent.
        SP.get().putList("冷启动-开屏页-数据", Arrays.asList(first, second));

        assertEquals(11, coldStart().plan_id);
        assertEquals(11, coldStart().plan_id);
        assertEquals(12, coldStart().plan_id);
        assertNull(coldStart());
    }

    /**
     * Makes one cold-start request and returns whatever plan the callback delivered to it.
     */
    private OpenScreenBean coldStart() {
        AtomicReference<OpenScreenBean> shown = new AtomicReference<>();
        Hapi.get().开屏页(1, new OnSeraCallBack<OpenScreenBean>() {
            @Override
            public void onResult(int key, OpenScreenBean data) {
                shown.set(data);
            }
        });
        // The result is null when the callback was not called or was passed null data, and the
        // final assertNull relies on that.
        return shown.get();
    }
}
