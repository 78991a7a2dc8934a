/*
 * Collects text lines in one static dialog so they can be read on screen. add() creates the dialog
 * on first use and appends each tip followed by a newline, and show() displays the dialog once it
 * exists. The dialog and text view are static and shared by all callers, so the dialog keeps the
 * context from the first add(). The cancel button clears the text and dismisses the dialog. The
 * copy button passes the trimmed text to Other.copyLink and dismisses without clearing.
 */
package com.cyririx.lib.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.share.Other;
import com.cyririx.lib.utils.Screen;

public class TestDialog {
    @SuppressLint("StaticFieldLeak")
    private static TextView tips;

    /**
     * Call this before show(), because show() does nothing while dialog is null.
     */
    public static void add(Context context, String tip) {
        if (dialog == null) {
            dialog = getDialog(context);
        }
        // tips is assigned inside getDialog, so it is non-null whenever dialog is.
        tips.append(tip);
        tips.append("\n");
    }

    private static Dialog dialog;

    private static Dialog getDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_test, null);

        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        rootView.setLayoutParams(rootLayoutParams);

        Dialog dialog = new Dialog(context, R.style.sera_dialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        // The width is the full screen width less 20 dp as converted by Screen, which leaves a
        // margin around the centred dialog.
        windowParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(20.0F);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = dialog.getWindow();

        window.setAttributes(windowParams);
        window.setGravity(Gravity.CENTER);
        // A non-Activity context has no activity window to attach to, so a window type is set
        // instead. The second setType overrides the first.
        if (!(context instanceof Activity)) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        dialog.setCancelable(true);

        tips = rootView.findViewById(R.id.tips);
        tips.setMovementMethod(new ScrollingMovementMethod());
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            tips.setText("");
            dialog.dismiss();
        });

        rootView.findViewById(R.id.copy_btn).setOnClickListener(v -> {
            Other.get().copyLink(context, "", tips.getText().toString().trim(), "");
            dialog.dismiss();
        });

        return dialog;
    }

    public static void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
