/*
 * Inflates its layout into this frame through view binding and keeps the binding and context,
 * adding no further behaviour. The class is marked deprecated.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.velnomex.manhua.databinding.LayoutChongZhiHuoDong12Binding;

@Deprecated
public class ChongZhiHuoDong12Layout extends FrameLayout {
    private final LayoutChongZhiHuoDong12Binding mBinding;
    private final Context mContext;

    public ChongZhiHuoDong12Layout(Context context) {
        this(context, null);
    }
    public ChongZhiHuoDong12Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate attaches the layout's views to this frame as their parent.
        mBinding = LayoutChongZhiHuoDong12Binding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;

    }



}
