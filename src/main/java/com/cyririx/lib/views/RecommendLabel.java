/*
 * Inflates a label layout into this frame and lets callers fill it with text and two tinted icons.
 * The label starts visible, and show and hide only switch between VISIBLE and GONE.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.RecommendLabelBinding;

public class RecommendLabel extends FrameLayout {
    private Context mContext;
    private final RecommendLabelBinding mBinding;

    public RecommendLabel(Context context) {
        this(context, null);
    }

    public RecommendLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the parent attaches the inflated views directly to this frame.
        mBinding = RecommendLabelBinding.inflate(LayoutInflater.from(context), this);
        show();
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Both colors go through Color.parseColor, so a string it cannot parse throws before the text
     * is set. Each call reloads both icon drawables before tinting them.
     */
    public void set(String textColor, String ivColor, String content) {
        mBinding.labelIv1.setImageResource(R.drawable.vector_recommend);
        mBinding.labelIv1.getDrawable().setTint(Color.parseColor(textColor));
        mBinding.labelIv2.setImageResource(R.drawable.vector_recommend_1);
        mBinding.labelIv2.getDrawable().setTint(Color.parseColor(ivColor));
        mBinding.labelTv.setText(content);
    }

}
