/*
 * Inflates the avatar layout into itself and shows the default head at once. setAvatar hands the
 * url to Glide with the default head as placeholder and error image, and setEmpty puts the default
 * head back directly. Glide.with(this) ties each load to this view.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutUserAvatarBinding;

/**
 * A user's round head picture; the default head while it loads, when it fails and when empty.
 */
public class AvatarLayout extends FrameLayout {
    private final LayoutUserAvatarBinding mBinding;

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutUserAvatarBinding.inflate(LayoutInflater.from(context), this);
        setEmpty();
    }

    public void setAvatar(String url) {
        Glide.with(this).load(url)
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(mBinding.userAvatarIv);
    }

    public void setEmpty() {
        mBinding.userAvatarIv.setImageResource(R.mipmap.default_head);
    }
}
