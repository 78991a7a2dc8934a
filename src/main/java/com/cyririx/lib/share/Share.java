/*
 * Base for the share targets. It holds the MIME types and FileProvider authority they use, copies
 * the share text to the clipboard with a confirmation toast, and checks through App that a target
 * app is installed before sharing.
 */
package com.cyririx.lib.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.cyririx.lib.R;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Toast;

public class Share {
    protected final String authority = App.get().getProvider();
    protected final String 默认 = "*/*";
    protected final String TEXT = "text/plain";
    protected final String IMAGE = "image/*";

    public void copyLink(Context context, final String title, final String content,final String home) {
        Log.e("zzs", "copyLink:\n" + title + "\n" + content + "\n" + home);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip puts a blank line between title, content and home, unlike the single newlines
        // the intents use.
        ClipData clip = ClipData.newPlainText("Label", title + "\n" + "\n" + content + "\n" + "\n" + home);
        clipboard.setPrimaryClip(clip);
        Toast.singleToast(R.string.share_already_copy);
    }

    protected boolean verify(Context context, String packageName, int resId) {
        if (!App.get().isAvailable(packageName)) {
            String string = context.getString(resId);
            // please_install is used as a format string, filled with the target's display name
            // read from resId.
            Toast.singleToast(String.format(context.getString(R.string.please_install), string));
            return false;
        }
        return true;
    }
}
