/*
 * Bubble-style popup attached to a view, with its content taken from layout_listen_tip_popup;
 * onCreate adds nothing beyond the base setup.
 */
package com.velnomex.manhua.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.velnomex.manhua.R;

public class ListenTipPopup extends BubbleAttachPopupView {
    public ListenTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_listen_tip_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
    }

}
