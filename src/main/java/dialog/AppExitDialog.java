/*
 * Shows a full-width, undimmed confirmation dialog in one of two modes chosen by type. Type 0 asks
 * whether to exit the app; type 1 warns about an external link and cannot be closed by tapping
 * outside or pressing back. The constructor picks the title and message, configures the window and
 * inflates the layout, and onCreate later puts the texts into the views and wires the buttons.
 * Both buttons only report a code through the callback given to setCallBack and do not dismiss, so
 * that callback must be set before the dialog is shown.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.velnomex.manhua.databinding.DialogAppExitBinding;

import org.litepal.R;

public class AppExitDialog extends Dialog {
    /**
     * Holds the title at index 0 and the message at index 1; onCreate reads both.
     */
    private String[] labels;
    private DialogAppExitBinding binding;

    private OnSeraCallBack<Integer> callBack;

    public AppExitDialog(@NonNull Context context, int type) {
        super(context, com.cyririx.lib.R.style.sera_base_dialog);
        switch (type) {
            case 0:
                // The message joins the prompt text, the app name and a question mark into one
                // string.
                labels = new String[]{context.getString(R.string.app_exit), context.getString(R.string.要退出) + context.getString(R.string.app_name) + "?"};
                break;
            case 1:
                labels = new String[]{context.getString(R.string.外部连接), context.getString(R.string.你当前好像使用了)};
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                // Returning true for the back key consumes it, so back does nothing in this mode;
                // other keys pass through.
                setOnKeyListener((di, keyCode, event) -> isBackKey(di, keyCode, event));
                break;
            default:
                dismiss();
                return;
        }
        Window window = getWindow();
        // Android requires requestWindowFeature to run before setContentView, which is called at
        // the end of this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH|WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.dimAmount = 0f;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A context that is not an Activity gets a non-application window type.
        if (!(context instanceof Activity)) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        binding = DialogAppExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private static boolean isBackKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Returning true consumes touches on the title and message, so taps on those texts go no
     * further.
     */
    private static boolean consumeTitleTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean consumeContentTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Confirm reports 31 and cancel reports 32; callBack must be non-null by the time either
     * button is clicked.
     */
    private void onConfirmClick(View view) {
        callBack.onResult(31);
    }

    private void onCancelClick(View view) {
        callBack.onResult(32);
    }

    public void setCallBack(OnSeraCallBack<Integer> onSeraCallBack) {
        this.callBack = onSeraCallBack;
    }

    protected void setStatusBar(int statusBarColor,boolean statusBarDark) {
        // A true dark flag sets the light-status-bar flag, giving dark icons. False sets only
        // layout stable, and because the whole flag set is replaced, the light flag is cleared.
        getWindow().getDecorView().setSystemUiVisibility(statusBarDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(statusBarColor);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Gives a translucent black status bar with dark icons.
        setStatusBar(Color.parseColor("#b7000000"), true);
        getWindow().setWindowAnimations(com.cyririx.lib.R.style.sera_anim_fade);
        binding.dialogTitleTv.setText(labels[0]);
        binding.dialogContentTv.setText(labels[1]);
        binding.dialogTitleTv.setOnTouchListener((view, motionEvent) -> consumeTitleTouch(view, motionEvent));
        binding.dialogContentTv.setOnTouchListener((view, motionEvent) -> consumeContentTouch(view, motionEvent));
        binding.confirmBtn.setOnClickListener(view -> onConfirmClick(view));
        binding.cancelBtn.setOnClickListener(view -> onCancelClick(view));
    }
}
