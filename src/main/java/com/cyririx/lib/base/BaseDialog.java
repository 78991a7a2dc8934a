/*
 * Full-height dialog base built entirely in the constructor. initDialog prepares a transparent,
 * undimmed window. initWindows then inflates the subclass binding, sets it as content and sizes
 * the window to the screen height minus the status bar. Because inflate runs inside the superclass
 * constructor, a subclass's own fields are not yet assigned when it is called. callBack holds a
 * listener of type TL for subclasses to invoke.
 */
package com.cyririx.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.utils.Screen;

/**
 * 二次弹窗的基础类用来实现一些基础的操作
 */
public abstract class BaseDialog<T extends ViewBinding, TL> extends Dialog {

    protected Context mContext;
    protected T mBinding;
    protected TL callBack;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initDialog();
        initWindows();
    }

    public abstract T inflate(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initDialog() {
        Window dialogWindow = getWindow();
        // Must come before setContentView, which happens later in initWindows.
        requestWindowFeature(1);
        // NOT_TOUCH_MODAL lets touches outside the dialog pass to windows behind it, and
        // WATCH_OUTSIDE_TOUCH still reports those touches to the dialog.
        dialogWindow.addFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        //设置背景透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.alpha = 1f;
        // A dimAmount of 0 leaves whatever is behind the dialog undimmed.
        params.dimAmount = 0f;
        dialogWindow.setAttributes(params);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        if (!(mContext instanceof Activity)) {
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
    }

    private void initWindows() {
        // Non-cancelable, so the back press handled by super does not dismiss the dialog.
        setCancelable(false);
        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        // For example, a 2400 px screen with an 80 px status bar gives a 2320 px window, filling
        // the full width.
        int height = Screen.get().getHeight() - Screen.get().getStatusBarHeight(mContext);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setDialogCallBack(TL callBack) {
        this.callBack = callBack;
    }
}
