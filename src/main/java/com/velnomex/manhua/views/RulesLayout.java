/*
 * Overlay that inflates its rules layout into itself and starts hidden. Both public methods go
 * through show with a fixed pair of title and text resources, and show sets the text before making
 * the view visible.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.LayoutRulesBinding;

/**
 * Rules overlay of the task page: the sign-in or the reading rules, closed by its close button.
 */
public class RulesLayout extends FrameLayout {
    private LayoutRulesBinding mBinding;

    public RulesLayout(Context context) {
        this(context, null);
    }

    public RulesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutRulesBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(View.GONE);
        // The close button and a tap anywhere on the overlay both only set it to GONE. The texts
        // stay until the next show replaces them.
        mBinding.closeBtn.setOnClickListener(v -> setVisibility(View.GONE));
        setOnClickListener(v -> setVisibility(View.GONE));
    }

    public void 签到规则() {
        show(R.string.签到规则, R.string.签到规则_内容);
    }

    public void 阅读规则() {
        show(R.string.阅读规则, R.string.阅读规则_内容);
    }

    /**
     * Both arguments are string resource ids, which setText resolves.
     */
    private void show(int title, int content) {
        mBinding.rulesTitleTv.setText(title);
        mBinding.rulesTv.setText(content);
        setVisibility(View.VISIBLE);
    }
}
