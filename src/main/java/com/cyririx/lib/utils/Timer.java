/*
 * Runs one RxJava interval at a time and reports ticks to an OnTimerCallBack on the Android main
 * thread, counting down, counting up or firing every N seconds. Every entry point disposes the
 * previous subscription first, so one Timer instance drives only one schedule. The finite modes
 * dispose themselves after their last value; the periodic ones run until dispose() is called.
 */
package com.cyririx.lib.utils;

import com.cyririx.lib.callback.OnTimerCallBack;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class Timer {
    /**
     * Shared by all modes; each start replaces it.
     */
    private Disposable mDisposable;

    public void dispose() {
        try {
            if (null != mDisposable && !mDisposable.isDisposed())
                mDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(int time, OnTimerCallBack back) {
        dispose();

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // The first tick is immediate, so time 3 reports 3, 2, 1 one second apart,
                    // then 0 at about 3 seconds, and then the subscription is disposed.
                    if (l < time)
                        back.time(time - l);
                    else if (l == time) {
                        back.time(0);
                        dispose();
                    }
                });
    }

    /**
     * Same countdown as start, but takes a long number of seconds.
     */
    public void 倒计时(long time, OnTimerCallBack back) {
        dispose();

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l < time)
                        back.time(time - l);
                    else if (l == time) {
                        back.time(0);
                        dispose();
                    }
                });
    }

    public void 打点器(int time, OnTimerCallBack back) {
        dispose();

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // Fires at l = time-1, 2·time-1 and so on. With time 3 it calls back with 0 at
                    // about 2, 5 and 8 seconds. time must be above zero for the modulo.
                    if (l % time == time - 1) {
                        back.time(0);
                    }
                });
    }

    public void 百毫秒倒计时(int time, OnTimerCallBack back) {
        dispose();

        // Ticks every 100 ms, so time counts tenths of a second: time 20 counts from 20 down to 0
        // over about 2 seconds.
        mDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l < time) {
                        back.time(time - l);
                    } else if (l == time) {
                        back.time(0);
                        dispose();
                    }
                });
    }

    public void 计时器(long time, OnTimerCallBack back) {
        dispose();

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // Counts up: time 3 reports 0, 1, 2, then 3, and stops.
                    if (l < time)
                        back.time(l);
                    else {
                        back.time(time);
                        dispose();
                    }
                });
    }

    public void 轮询器(int time, OnTimerCallBack back) {
        dispose();

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    Log.e("zzs", "轮询器: " + Format.formatDate(System.currentTimeMillis(), "hh:MM:ss.SSS") + "    " + l);
                    // Same cadence as 打点器, with a log line on every tick.
                    if (l % time == time - 1)
                        back.time(0);
                });
    }

}
