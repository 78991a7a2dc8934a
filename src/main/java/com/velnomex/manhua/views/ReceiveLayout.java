/*
 * Overlay that starts hidden. show fills its title and coin text and makes it visible; a tap
 * anywhere on it hides it again.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.DialogGetCoinsBinding;

/**
 * Reward popup of the task page: a title (signed in, claimed) and the coins received; a tap
 * closes it.
 */
public class ReceiveLayout extends FrameLayout {
    private DialogGetCoinsBinding mBinding;

    public ReceiveLayout(Context context) {
        this(context, null);
    }

    public ReceiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated views directly to this FrameLayout.
        mBinding = DialogGetCoinsBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(View.GONE);
        setOnClickListener(v -> hide());
    }

    /**
     * title is a string resource id, and coins fills the format argument of the 获得几金币 string.
     */
    public void show(int title, int coins) {
        mBinding.titleTv.setText(title);
        mBinding.contentTv.setText(getContext().getString(R.string.获得几金币, coins));
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }
}
