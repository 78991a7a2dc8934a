// Stand-in for the Facebook SDK share dialog (not served here): showing it shares the content at once
// and reports success, on the main thread, to the callback registered for its request code.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private CallbackManager.Callbacks callbacks;
    private int requestCode;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback, int requestCode) {
        this.callbacks = (CallbackManager.Callbacks) callbackManager;
        this.requestCode = requestCode;
        callbacks.register(requestCode, callback);
    }

    /**
     * Unlike the SDK's dialog, which opens a share screen, this ignores the content and posts
     * onSuccess, with a null post id, to the main thread.
     */
    public void show(ShareContent content) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<Sharer.Result> callback = callbacks == null ? null : callbacks.get(requestCode);
            if (callback != null) {
                callback.onSuccess(new Sharer.Result(null));
            }
        });
    }
}
