/*
 * Overlay that offers a free SVIP claim. Its panel llLayout starts hidden and is toggled by hide
 * and the two show overloads. show(int) shows the panel only while the value read through SP under
 * getFreeSVipPlayId is empty, and then stores the chapter id there. It therefore succeeds once,
 * until show(int, String) resets that value. The claim button forwards to the listener set by
 * onGetFreeSVipListener.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.databinding.LayoutFreeSvipGetBinding;
import com.velnomex.manhua.utils.DebounceClickListener;

public class GetFreeSvipDialogLayout extends FrameLayout {
    private final LayoutFreeSvipGetBinding mBinding;
    private final Context mContext;

    private OnGetFreeSVipListener onGetFreeSVipListener;
    private boolean isPayView;

    public GetFreeSvipDialogLayout(Context context) {
        this(context, null);
    }

    public GetFreeSvipDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutFreeSvipGetBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        initView();
        hide();
    }

    private void initView(){

        mBinding.ivClose.setOnClickListener(view -> {
            hide();
        });

        mBinding.tvGetFreeSvip.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Exceptions thrown by the listener are swallowed, so a failing handler does not
                // propagate out of the click.
                try {
                    if (onGetFreeSVipListener != null) {
                        onGetFreeSVipListener.onGetFreeSVip();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void hide() {
        mBinding.llLayout.setVisibility(GONE);
    }

    public boolean isShow() {
        return mBinding.llLayout.getVisibility() == VISIBLE;
    }

    /**
     * When isPayView is false, the content and button texts are replaced and the tips line is
     * hidden. When it is true, the layout's own texts are kept.
     */
    public void onGetFreeSVipListener(boolean isPayView, OnGetFreeSVipListener onGetFreeSVipListener) {
        this.isPayView = isPayView;
        this.onGetFreeSVipListener = onGetFreeSVipListener;
        if (!this.isPayView) {
            mBinding.tvContent.setText(2131886250);
            mBinding.tvGetFreeSvip.setText(2131886594);
            mBinding.tvTips.setVisibility(GONE);
        }
    }


    /**
     * Returns whether the panel was shown. Once the chapter id has been stored, later calls return
     * false without showing it.
     */
    public boolean show(int chapterId) {
        if (SP.get().getString("getFreeSVipPlayId", "").equals("")) {
            mBinding.llLayout.setVisibility(VISIBLE);
            SP.get().putString("getFreeSVipPlayId", String.valueOf(chapterId));
            return true;
        }
        return false;
    }

    /**
     * Clears the stored value first, so the next show(int) can display the panel again. The
     * content text is a format string filled in with vipName.
     */
    public void show(int chapterId, String vipName) {
        SP.get().putString("getFreeSVipPlayId", "");
        mBinding.tvContent.setText(String.format(mContext.getString(2131886250), vipName));
        mBinding.llLayout.setVisibility(VISIBLE);
    }

    public interface OnGetFreeSVipListener {
        void onGetFreeSVip();
    }
}
