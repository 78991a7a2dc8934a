/*
 * Measures reading time in static fields. resume clears the total and starts a segment. Each touch
 * on a view passed to action closes the current segment and adds its length, capped at one minute.
 * pause closes the last segment and uploads the total for 阅读书籍.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.event.EventTest;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Encrypt;
import com.velnomex.manhua.User;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class ReaderDuration {

    public static int 阅读书籍;
    public static long 阅读时长;

    private long segmentStart;
    private long segmentEnd;


    /**
     * Skipped when the user id is 0. Otherwise the total is sent as whole minutes plus leftover
     * seconds, signed with the user id and minute count. The total is reset only when the response
     * has error 0, so after a failed upload the time stays counted.
     */
    public static void postReadTime() {
        try {
            int u = 0;
            if (Sera.getUser().id == u) return;

            // For example, 125000 ms gives t = 125, then rt = 2 minutes and st = 5 seconds.
            int t = (int) (ReaderDuration.阅读时长 / 1000);
            int rt = t / 60;
            int st = t % 60;

            String sign = Encrypt.md5(String.valueOf(Sera.getUser().id) + rt + "rtime");
            HashMap<String, Object> params = User.params();
            params.put("book_id", 阅读书籍);
            params.put("rtime", rt);
            params.put("read_second", st);
            params.put("sign", sign);
            new Http().get(Api.READ_TIME(), params, new HttpCallBack() {
                @Override
                public void onResult(String json) {
                    try {
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        if (bean.error == 0) {
                            ReaderDuration.阅读时长 = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the time since the previous touch. A 90-second gap adds only 60000 ms, so an idle
     * stretch counts as at most one minute.
     */
    private void regression() {
        try {
            segmentEnd = System.currentTimeMillis();
            long time_seg = segmentEnd - segmentStart;
            // A single segment counts for at most one minute
            if (time_seg > 1000 * 60) {
                阅读时长 += 1000 * 60;
            } else {
                阅读时长 += time_seg;
            }
            int t = (int) (阅读时长 / 1000);
            segmentStart = segmentEnd;
            // Posts a text event of the form minutes:seconds, then the segment added and the total
            // in milliseconds.
            EventBus.getDefault().post(new EventTest(t / 60 + ":" + t % 60 + "    +" + time_seg + "ms      " + 阅读时长 + "ms"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void action(View view) {
        view.setOnTouchListener((v, event) -> {
            regression();
            // Returning false leaves the touch unconsumed, so the view still handles scrolling and
            // clicks.
            return false;
        });
    }


    public void pause() {

        regression();

        postReadTime();
    }


    public void resume() {
        阅读时长 = 0;
        segmentEnd = segmentStart = System.currentTimeMillis();
    }

}
