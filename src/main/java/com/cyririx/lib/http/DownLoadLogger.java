package com.cyririx.lib.http;

import android.util.Log;

public final class DownLoadLogger {
    /**
     * Logs only the message; the callback argument is unused, and a null message is logged
     * as the text "null".
     */
    public static void logError(OnDownLoadCallBack callBack, Throwable throwable){
        Log.e("zzs",String.valueOf(throwable.getMessage()));
    }
}
