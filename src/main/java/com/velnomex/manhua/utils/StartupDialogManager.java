/*
 * Runs the startup dialog chain and keeps app-open statistics in the SP key-value store.
 * onAppOpened first tries the notice dialog. After that dialog is dismissed, or when it is
 * skipped, the version check runs and shows the update dialog. The caller's callback receives
 * onResult(1) when that dialog closes or the check fails. Opens are counted at most once per date,
 * and showRateDialog combines that count with a rated flag and a stored close time.
 */
package com.velnomex.manhua.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.AppVersionBean;
import com.velnomex.manhua.bean.UserInfo.NoticeBean;
import com.velnomex.manhua.http.ApiUtil;

import dialog.AppNoticeDialog;
import dialog.AppOpenDialog;
import dialog.AppUpdateDialog;

/**
 * 启动弹窗管理器：公告 → 版本更新，另有评分引导
 */
public class StartupDialogManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile StartupDialogManager instance;

    private StartupDialogManager() {
    }

    public static StartupDialogManager getInstance() {
        if (instance == null) {
            synchronized (StartupDialogManager.class) {
                if (instance == null) {
                    instance = new StartupDialogManager();
                }
            }
        }
        return instance;
    }

    private void showNoticeThenCheckUpdate(Context context, OnSeraCallBack onSeraCallBack) {
        NoticeBean n = User.getNotice();
        if (n != null && !TextUtils.isEmpty(n.content)) {
            String today = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            // The key includes today's date, so counts restart each day. Example: dailyShowNum 2
            // shows the notice on the first two calls of a day, and the third goes straight to the
            // version check; a value of 0 never shows it.
            String key = "公告弹窗_" + today;
            int count = SP.get().getInt(key, 0);
            if (count < n.dailyShowNum) {
                AppNoticeDialog d = new AppNoticeDialog(context, n);
                d.show();
                // On this path the version check runs only from the dismiss listener, and the
                // return below keeps it from also running at once.
                d.setOnDismissListener(di -> onNoticeDismissed(context, onSeraCallBack, di));
                SP.get().putInt(key, SP.get().getInt(key, 0) + 1);
                return;
            }
        }
        checkAppVersion(context, onSeraCallBack);
    }

    private void onNoticeDismissed(Context context, OnSeraCallBack onSeraCallBack, DialogInterface di) {
        checkAppVersion(context, onSeraCallBack);
    }

    /**
     * Every failure path still calls onSeraCallBack.onResult(1): an exception while requesting,
     * building or showing, or the one-argument onResult. This lets the caller's startup flow go
     * on.
     */
    private void checkAppVersion(Context context, OnSeraCallBack onSeraCallBack) {
        try {
            ApiUtil.get().检查版本(new OnSeraCallBack<AppVersionBean.AppVersionInfo>() {
                @Override
                public void onResult(int code, AppVersionBean.AppVersionInfo data) {
                    try {
                        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(context, data);
                        appUpdateDialog.show();
                        // On success the caller's callback waits until the update dialog is
                        // closed.
                        appUpdateDialog.setOnDismissListener(di -> onUpdateDismissed(onSeraCallBack, di));
                    } catch (Exception e) {
                        e.printStackTrace();
                        onSeraCallBack.onResult(1);
                    }
                }

                private void onUpdateDismissed(OnSeraCallBack onSeraCallBack, DialogInterface dialog) {
                    onSeraCallBack.onResult(1);
                }

                @Override
                public void onResult(int i) {
                    onSeraCallBack.onResult(1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onSeraCallBack.onResult(1);
        }
    }

    public void onAppOpened(Context context, OnSeraCallBack onSeraCallBack) {
        //公告弹窗
        showNoticeThenCheckUpdate(context, onSeraCallBack);

        //打开应用次数+1（每天只计一次）
        String lastDate = SP.get().getString("上次打开应用日期");
        String todayDate = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // A missing stored date never equals today, so the first open counts. Later opens on the
        // same date skip, so 打开应用次数 counts days on which the app was opened.
        if (!TextUtils.equals(lastDate, todayDate)) {
            SP.get().putString("上次打开应用日期", todayDate);
            SP.get().putInt("打开应用次数", SP.get().getInt("打开应用次数", 0) + 1);
        }
    }

    /**
     * 规则：未评价过 && 打开应用次数≥3 && （未曾关闭过弹窗 || 弹窗关闭时间在15天前）
     */
    public void showRateDialog(Context context) {
        try {
            boolean ratedBefore = SP.get().getBoolean("已经评价过了", false);
            if (ratedBefore) {
                return;
            }

            int openCount = SP.get().getInt("打开应用次数", 0);
            if (openCount < 3) {
                return;
            }

            long hideTime = SP.get().getLong("弹窗关闭时间", 0L);
            // A stored time of 0, the default, means the dialog was never closed and passes;
            // otherwise Day.get().几天前 decides, with 15 as its argument.
            boolean canShowAgain = hideTime <= 0 || Day.get().几天前(hideTime, 15);
            if (!canShowAgain) {
                return;
            }

            AppOpenDialog d = new AppOpenDialog(context);
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
