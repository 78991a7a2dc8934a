/*
 * Counts reading seconds for one book and sends the total to the server when reading ends. start()
 * begins a once-per-second counter on the main thread. dispose() pauses it and keeps the count,
 * and end() reports and then stops it. The count keeps adding up across start/dispose pairs until
 * a successful report sets it back to zero. Only the first start waits through the initial delay.
 */
package com.cyririx.lib.utils;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ReadTimer {
    private Disposable mDisposable;
    /**
     * Seconds counted so far; start never clears it, only a successful report does.
     */
    public long 阅读时长;
    public int 阅读书籍;
    /**
     * Seconds before the first tick; start sets it to 0 afterwards, so only the first session
     * waits.
     */
    public int 延迟启动时间;

    public ReadTimer(int bookId) {
        阅读书籍 = bookId;
        阅读时长 = 0;
        延迟启动时间 = 6;
        log(阅读书籍 + " 初始 -->  " + Format.formatDate(System.currentTimeMillis(), "HH:MM:ss"));
    }

    private void log(String txt) {
    }

    public void dispose() {
        try {
            if (null != mDisposable && !mDisposable.isDisposed())
                mDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        log("---------------------------------------------------------------------");
        log(阅读书籍 + " 启动 -->  " + 阅读时长);
        // Dropping any running subscription first keeps two intervals from both adding to the same
        // total.
        dispose();

        mDisposable = Observable.interval(延迟启动时间, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // The first emission (l == 0) arrives after the delay and is skipped, so with
                    // a 6 second delay the first count lands at about 7 seconds.
                    if (l > 0)
                        阅读时长++;
                });
        延迟启动时间 = 0;
    }

    private void 上报(int sex, int 总时长, final HashMap<String, Object> siteCompanyInfo) {
        if (sex == 0)
            return;
        // Sessions under 10 seconds are not sent, and the count stays for the next end.
        if (总时长 < 10)
            return;

        try {
            // For example 135 seconds gives min 2 and sec 15. The sign hashes only sex and min, so
            // sex 1 with min 2 gives the string "12rtime".
            int min = 总时长 / 60;
            int sec = 总时长 % 60;

            String key = Encrypt.md5(sex + "" + min + "rtime");
            // The caller's map is filled in place, so these keys stay in it after the call.
            siteCompanyInfo.put("book_id", 阅读书籍);
            siteCompanyInfo.put("rtime", min);
            siteCompanyInfo.put("read_second", sec);
            siteCompanyInfo.put("sign", key);

            log(阅读书籍 + " 上报 -->  " + min + ":" + sec + "   ---> " + 阅读时长);

            new Http().get(Api.READ_TIME(), siteCompanyInfo, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        // Only error == 0 clears the count; any other reply or a parse failure
                        // keeps the seconds for the next report.
                        if (new Gson().fromJson(result, BaseBean.class).error == 0) {
                            log(阅读书籍 + " 上报 ---> " + 阅读时长);
                            阅读时长 = 0;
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

    public void end(int sex, HashMap<String, Object> siteCompanyInfo) {
        log(阅读书籍 + " 结束 -->  " + 阅读时长);

        // The long count is cast to int here, and the ticking stops only after the request has
        // been issued.
        上报(sex, (int) 阅读时长, siteCompanyInfo);
        dispose();
    }
}
