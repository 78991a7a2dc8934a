/*
 * Arranges RecyclerView items left to right and wraps them onto a new row when the next one no
 * longer fits the width. onMeasure does the real work. It recycles all old children, adds and
 * measures every item, records each item's rectangle in layoutPoints and its view in cachedViews,
 * and derives the measured height from the content. onLayoutChildren only places those cached
 * views at their recorded rectangles, so it relies on onMeasure having run first. Vertical
 * scrolling shifts all children by the clamped change in mOffset without laying them out again.
 */
package com.velnomex.manhua.views;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 保持所有的Item的偏移量信息
     */
    private SparseArray<Rect> layoutPoints;
    /**
     * 是否是全部填充
     */
    private boolean mIsFullyLayout = false;

    /**
     * Only the value 1 changes behaviour. With it, measuring stops at the first item that does not
     * fit on the first row, so later items get no rectangle in that pass.
     */
    private int lines;

    /**
     * Gaps between items in a row and between rows, in px.
     */
    private int hSpace, vSpace;

    /**
     * 内容总高
     */
    private int mContentHeight;
    /**
     * Current vertical scroll offset in px, which scrollVerticallyBy keeps between 0 and
     * mContentHeight - totalHeight.
     */
    private int mOffset;
    /**
     * Width available to items: the measured width minus left and right padding.
     */
    private int totalWidth;
    /**
     * Visible content height: the measured height minus top and bottom padding. It is compared
     * with mContentHeight to get the scroll range.
     */
    private int totalHeight;

    /**
     * Views added during onMeasure, keyed by position, so that onLayoutChildren can place them
     * without asking the recycler again.
     */
    private SparseArray<View> cachedViews = new SparseArray<>();

    public FlowLayoutManager(boolean mIsFullyLayout, int lines) {
        this.layoutPoints = new SparseArray<>();
        this.mIsFullyLayout = mIsFullyLayout;
        this.lines = lines;
    }

    /**
     * hSpace and vSpace are in dp.
     */
    public FlowLayoutManager(boolean mIsFullyLayout, int lines, int hSpace, int vSpace) {
        this(mIsFullyLayout, lines);
        // Converts dp to px with the system display density and truncates, so 8dp at density 2.75
        // gives 22px. The two-argument constructor leaves both gaps at 0.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.hSpace = (int) (hSpace * density);
        this.vSpace = (int) (vSpace * density);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter,
                                 RecyclerView.Adapter newAdapter) {
        // Drops the children that came from the old adapter; the next measure pass rebuilds them.
        removeAllViews();
    }

    @Override
    public void onMeasure(@NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        int expectWidth = View.MeasureSpec.getMode(widthSpec);
        int expectHeight = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int totalHeightTemp = heightSize;

        //移除并回收所有子View，再重新测量
        removeAndRecycleAllViews(recycler);
        // Also clears the recycler's scrap views, so every item below is fetched and measured
        // afresh.
        recycler.clear();
        cachedViews.clear();


        mContentHeight = 0;
        totalWidth = widthSize - getPaddingRight() - getPaddingLeft();

        int itemTop, itemLeft, itemRight, itemBottom;
        itemLeft = getPaddingLeft();
        int top = itemTop = getPaddingTop();

        for (int i = 0, j = getItemCount(); i < j; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);

            cachedViews.put(i, view);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            // Wrap rule, traced with zero padding, totalWidth 300 and hSpace 10. Items of width
            // 100 start at 0 and at 110. The third would start at 220, but 100 > 80 remaining, so
            // it moves to left 0 and to a top equal to the row's lowest bottom plus vSpace.
            if (width > totalWidth - itemLeft) {
                if (lines == 1) {
                    break;
                }
                itemLeft = getPaddingLeft();
                itemTop = top + vSpace;
            }

            itemRight = itemLeft + width;
            itemBottom = itemTop + height;

            Rect rect = new Rect(itemLeft, itemTop, itemRight, itemBottom);
            layoutPoints.put(i, rect);

            // top tracks the lowest bottom seen so far, so a row is as tall as its tallest item
            // and the next row starts below it.
            if (itemBottom >= top) {
                top = itemBottom;
            }
            itemLeft = itemRight + hSpace;

        }
        // The loop leaves top at the bottom of the last row, so this content height excludes
        // padding.
        mContentHeight = top - getPaddingTop();
        int specHeight = mContentHeight + getPaddingTop() + getPaddingBottom();

        // EXACTLY keeps the given height. AT_MOST uses the content height only when it fits and
        // otherwise the full limit. UNSPECIFIED always uses the content height. For example, with
        // zero padding, AT_MOST 500 and content 800 measure as 500, leaving 300 px to scroll.
        if (expectHeight != View.MeasureSpec.EXACTLY) {
            switch (expectHeight) {
                case View.MeasureSpec.AT_MOST:
                    if (specHeight <= heightSize) {
                        totalHeightTemp = specHeight;
                    }
                    break;
                default:
                    totalHeightTemp = specHeight;
                    break;
            }
        }
        totalHeight = totalHeightTemp - getPaddingTop() - getPaddingBottom();
        setMeasuredDimension(widthSize, totalHeightTemp);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Walks the positions recorded by the last measure pass. Any failure, such as a
            // missing cached view, is printed and leaves the remaining items unplaced.
            for (int i = 0; i < layoutPoints.size(); i++) {
                View view = cachedViews.get(i);
                Rect rect = layoutPoints.get(i);
                layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        int realOffset = 0;
        int maxScollHeight = mContentHeight - totalHeight;    //计算RecyclerView的可滚动高度(总内容高度 - 界面高度)
        // When there is no room to scroll, no child moves.
        if (maxScollHeight > 0) {
            // Example: content 800 and visible 500 give a range of 0..300. At mOffset 250, a dy of
            // 100 clamps to 300, the children move up 50, and 50 is returned.
            int willScrollY = mOffset + dy;
            if (willScrollY < 0) {    //上边界
                realOffset = 0;
            } else if (willScrollY > maxScollHeight) {    //下边界
                realOffset = maxScollHeight;
            } else {    //中间区域
                realOffset = willScrollY;
            }

            int preOffset = mOffset;
            mOffset = realOffset;
            //将Children整体反向移动实际滚动的距离
            offsetChildrenVertical(-(realOffset - preOffset));
            if (!mIsFullyLayout) {
                return realOffset - preOffset;
            }
        }

        // When mIsFullyLayout is set, the whole dy is returned even if clamping moved the children
        // less or not at all. Otherwise 0 is returned when there is no scroll range.
        return mIsFullyLayout ? dy : 0;
    }


}
