/*
 * Renders a section heading row made of a title text, an optional tag image and an optional
 * see-all button. The title is always set together with a listener: null hides the button, and any
 * other value shows it and forwards its clicks to seeAll.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velnomex.manhua.databinding.LayoutBookstoreItemTitleBinding;

public class BookStoreItemTitleLayout extends LinearLayout {
    /**
     * Assigned once in the constructor and used by every setter.
     */
    private LayoutBookstoreItemTitleBinding mBinding;

    public BookStoreItemTitleLayout(Context context) {
        this(context, null);
    }

    public BookStoreItemTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutBookstoreItemTitleBinding.inflate(LayoutInflater.from(context), this);

        //默认标题没有tag
        setTag(0);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as "#FF".
     */
    public void setColor(String color) {
        mBinding.titleTv.setTextColor(Color.parseColor(color));
    }

    public void setColor(int color) {
        mBinding.titleTv.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so 16 means 16sp.
     */
    public void setSize(int size) {
        mBinding.titleTv.setTextSize(size);
    }

    /**
     * An int argument selects this method over View.setTag(Object). A non-zero value is used as a
     * drawable resource id, and 0 hides tagIv. The constructor calls it with 0, so the tag image
     * starts hidden.
     */
    public void setTag(int tag) {
        if (tag != 0) {
            mBinding.tagIv.setImageResource(tag);
            mBinding.tagIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.tagIv.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title, OnSeeAllListener listener) {
        mBinding.titleTv.setText(title);
        setOnSeeAllListener(listener);
    }

    public void setTitle(int res, OnSeeAllListener listener) {
        mBinding.titleTv.setText(res);
        setOnSeeAllListener(listener);
    }

    public void setTypeface(Typeface typeface) {
        mBinding.titleTv.setTypeface(typeface);
    }

    /**
     * Setting a non-null listener replaces the previous click handler on seeAllBtn.
     */
    private void setOnSeeAllListener(OnSeeAllListener listener) {
        if (listener != null) {
            mBinding.seeAllBtn.setVisibility(View.VISIBLE);
            mBinding.seeAllBtn.setOnClickListener(view -> listener.seeAll());
        } else {
            mBinding.seeAllBtn.setVisibility(View.GONE);
        }
    }


    public interface OnSeeAllListener {
        void seeAll();
    }
}
