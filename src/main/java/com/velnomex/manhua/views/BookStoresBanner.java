/*
 * Groups the older home banner's parts as nested types: a ViewPager subclass, a PagerAdapter that
 * reports zero pages, and the click callback for one banner item. The loop switch is static, so
 * every BannerViewPager and any timer that reads it share one value; it is not per view.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyririx.lib.model.FocusBean;

/**
 * Parts of the home banner on the old ViewPager: the pager with the switch for turning pages by
 * itself, and its adapter.
 */
public class BookStoresBanner {

    /**
     * Adds nothing to ViewPager itself. The flag is static, so code can toggle it without holding
     * a pager.
     */
    public static class BannerViewPager extends ViewPager {
        /**
         * While true the banner moves on one page at each tick of its timer.
         */
        public static boolean isLoop = true;

        public BannerViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * The old pager's adapter. BookStoreBannerLayout hands it no banners (its ViewPager2 path
     * shows them), so it has no pages.
     */
    public static class BannerAdapter extends PagerAdapter {
        private OnBannerClickListener listener;

        public BannerAdapter(Context context) {
        }

        public void setListener(OnBannerClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            // With zero pages the pager never asks for a page, so only this method and
            // isViewFromObject are needed.
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison assumes each page's key object is the page view itself.
            return view == object;
        }
    }

    /**
     * Receives the FocusBean of the tapped banner.
     */
    public interface OnBannerClickListener {
        void onClick(FocusBean item);
    }
}
