/*
 * Builds a titled book section with an optional see-all button, two optional tag icons and two
 * recycler lists inside a styled background. The constructor inflates the binding, hides both
 * tags, sets a white background with 23 dp corners and shows only the second list. Callers then
 * pick a list by id with flow, grid or list, fill it, and adjust the title, colours and visibility
 * through the setters.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.views.FlowLayoutManager;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.velnomex.manhua.databinding.LayoutBookStoreBinding;

public class BookStoreLayout extends FrameLayout {
    /**
     * These mirror the visibility last passed to init; the constructor ends with false and true.
     */
    private boolean first = false;
    private boolean second = true;// 默认显示第二个列表
    private final LayoutBookStoreBinding mBinding;
    private final Context mContext;

    public BookStoreLayout(Context context) {
        this(context, null);
    }

    public BookStoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate places the layout's views inside this frame as their parent.
        mBinding = LayoutBookStoreBinding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
        // Two zeros hide both tag icons; with two int arguments this call resolves to the overload
        // below, not View.setTag(int, Object).
        setTag(0,0);
        // The corner value is in dp and is converted to pixels inside setBg.
        setBg("#FFFFFF", 23);
        init(false, true);
    }

    /**
     * With a null listener the button is hidden and given an empty click handler, so a listener
     * set earlier no longer fires.
     */
    private void setOnSeeAllListener(OnSeeAllListener onSeeAllListener) {
        if (onSeeAllListener != null) {
            mBinding.seeAllBtn.setOnClickListener(v -> onSeeAllListener.seeAll());
            mBinding.seeAllBtn.setVisibility(VISIBLE);
        } else {
            mBinding.seeAllBtn.setOnClickListener(v -> {
            });
            mBinding.seeAllBtn.setVisibility(GONE);
        }
    }

    /**
     * Id 2 selects the second list and any other id the first; unlike grid and list, nested
     * scrolling is left as it was.
     */
    public RecyclerView flow(int id) {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(true, -1, 8, 8);
        if (id == 2) {
            mBinding.rv2.setLayoutManager(flowLayoutManager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setLayoutManager(flowLayoutManager);
            return mBinding.rv1;
        }
    }

    /**
     * Each call replaces the list's layout manager and adds another 15 dp spacing decoration on
     * top of any already attached; id routing matches flow.
     */
    public RecyclerView grid(int id, int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (id == 2) {
            mBinding.rv2.setNestedScrollingEnabled(false);
            mBinding.rv2.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15.0F), false, 1));
            mBinding.rv2.setLayoutManager(gridLayoutManager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setNestedScrollingEnabled(false);
            mBinding.rv1.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15.0F), false, 1));
            mBinding.rv1.setLayoutManager(gridLayoutManager);
            return mBinding.rv1;
        }
    }

    /**
     * Sets the two lists' visibility and records the flags; for example, init(true, false) shows
     * the first list and hides the second.
     */
    public void init(boolean first, boolean second) {
        this.first = first;
        this.second = second;
        if (first) mBinding.rv1.setVisibility(VISIBLE);
        else mBinding.rv1.setVisibility(GONE);
        if (second) mBinding.rv2.setVisibility(VISIBLE);
        else mBinding.rv2.setVisibility(GONE);
    }

    public RecyclerView list(int id) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (id == 2) {
            mBinding.rv2.setNestedScrollingEnabled(false);
            mBinding.rv2.setLayoutManager(gridLayoutManager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setNestedScrollingEnabled(false);
            mBinding.rv1.setLayoutManager(gridLayoutManager);
            return mBinding.rv1;
        }
    }

    /**
     * Any exception from the background view is swallowed, leaving whatever was applied before the
     * failure.
     */
    public void setBg(String bg, int corner) {
        try {
            mBinding.booksLay.setColor(bg);
            mBinding.booksLay.setCorner(Screen.get().dpToPxInt(corner));
        } catch (Exception ignored) {
        }
    }

    public void setColor(int color) {
        mBinding.titleTv.setTextColor(color);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognised string, and this
     * overload does not catch it.
     */
    public void setColor(String color) {
        setColor(Color.parseColor(color));
    }

    public void setSize(int size) {
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        mBinding.titleTv.setTextSize(size);
    }

    /**
     * Each id is a drawable resource. Zero hides its icon, and an exception while setting one icon
     * hides only that icon without affecting the other.
     */
    public void setTag(int id1, int id2) {
        try {
            if (id1 != 0) {
                mBinding.tag1Iv.setImageResource(id1);
                mBinding.tag1Iv.setVisibility(VISIBLE);
            } else {
                mBinding.tag1Iv.setVisibility(GONE);
            }
        } catch (Exception e) {
            mBinding.tag1Iv.setVisibility(GONE);
        }
        try {
            if (id2 != 0) {
                mBinding.tag2Iv.setImageResource(id2);
                mBinding.tag2Iv.setVisibility(VISIBLE);
            } else {
                mBinding.tag2Iv.setVisibility(GONE);
            }
        } catch (Exception e) {
            mBinding.tag2Iv.setVisibility(GONE);
        }
    }

    /**
     * Both title overloads also replace the see-all listener, so passing null hides the button.
     */
    public void setTitle(int resId, OnSeeAllListener onSeeAllListener) {
        mBinding.titleTv.setText(resId);
        setOnSeeAllListener(onSeeAllListener);
    }

    public void setTitle(String title, OnSeeAllListener onSeeAllListener) {
        mBinding.titleTv.setText(title);
        setOnSeeAllListener(onSeeAllListener);
    }

    /**
     * 设置字体
     */
    public void setTypeface(Typeface tf) {
        mBinding.titleTv.setTypeface(tf);
    }

    /**
     * Ids other than 1 or 2 hide both lists; for example, show(0, true) still hides them.
     */
    public void show(int id, boolean show) {
        if (id == 1) {
            mBinding.rv1.setVisibility(show ? VISIBLE : GONE);
        } else if (id == 2) {
            mBinding.rv2.setVisibility(show ? VISIBLE : GONE);
        } else {
            mBinding.rv1.setVisibility(GONE);
            mBinding.rv2.setVisibility(GONE);
        }
    }

    public interface OnSeeAllListener {
        void seeAll();
    }

}
