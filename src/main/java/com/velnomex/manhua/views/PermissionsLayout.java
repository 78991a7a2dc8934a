/*
 * Permission prompt view that inflates its layout into itself and fills its text from the
 * R.string.K1 format, with the app name shown in bold. show wires the confirm button, cancel
 * button and backdrop taps to a caller's callback, then makes the views visible. hide writes a
 * true flag to SP and makes the views gone.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.LayoutPermissionBinding;

public class PermissionsLayout extends FrameLayout {
    private final LayoutPermissionBinding mBinding;

    public PermissionsLayout(@NonNull Context context) {
        this(context, null);
    }

    public PermissionsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPermissionBinding.inflate(LayoutInflater.from(context), this);
        String appName = App.get().getName();
        String text = String.format(context.getString(R.string.K1), appName);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        highlight(text, builder, appName);
        mBinding.tv.setText(builder);
    }

    /**
     * Bolds only the first occurrence of content. Example: text "Use Foo now" with content "Foo"
     * gives index 4 and a span over 4..7. If content is absent, indexOf returns -1, setSpan
     * throws, and the text stays plain.
     */
    private void highlight(String text, SpannableStringBuilder builder, String content) {
        try {
            int index = text.indexOf(content);
            builder.setSpan(new StyleSpan(Typeface.BOLD), index, index + content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignore) {
        }
    }

    /**
     * The flag is written on every call, whatever the user chose, because it is set before hiding.
     */
    public void hide() {
        SP.get().putBoolean("已申请过权限", true);
        mBinding.rootLay.setVisibility(View.GONE);
        mBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The listeners are replaced on each call, so only the latest callback gets results. A
     * backdrop tap counts as a decline. No click hides the prompt, so the caller must call hide.
     */
    public void show(PermissionCallBack callBack) {
        mBinding.confirmBtn.setOnClickListener(v -> callBack.onResult(true));
        mBinding.cancelBtn.setOnClickListener(v -> callBack.onResult(false));
        mBinding.rootLay.setOnClickListener(v -> callBack.onResult(false));
        mBinding.rootLay.setVisibility(View.VISIBLE);
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public interface PermissionCallBack {
        void onResult(boolean isConfirm);
    }
}
