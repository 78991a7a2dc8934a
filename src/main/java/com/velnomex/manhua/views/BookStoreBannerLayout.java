/*
 * Hosts the book-store home banner, a carousel of FocusBean items whose taps open a web page or a
 * book detail and log analytics events. initView sizes the container, shows the ViewPager2-based
 * vp and hides viewpager. It then builds the SeraBannerAdapter and starts a Timer that steps vp
 * forward. setData must come after initView, because it installs data only once that adapter
 * exists.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.Sera;
import com.cyririx.lib.model.FocusBean;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Timer;
import com.cyririx.lib.views.banner.SeraBannerAdapter;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.LayoutBookStoreBannerBinding;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.views.BookStoresBanner.BannerAdapter;
import com.velnomex.manhua.views.BookStoresBanner.BannerViewPager;
import com.cyririx.lib.views.ZoomOutPageTransformer;

import java.util.List;

public class BookStoreBannerLayout extends FrameLayout {
    private final Context mContext;
    private final LayoutBookStoreBannerBinding mBinding;
    private final boolean newVpEnabled = true;

    private BannerAdapter bannerAdapter;
    private SeraBannerAdapter seraBannerAdapter;

    public BookStoreBannerLayout(Context context) {
        this(context, null);
    }

    public BookStoreBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutBookStoreBannerBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        try {
            // Each set-up step swallows its own exceptions, so the timer below still starts if any
            // of them throws.
            setupContainer();
            mBinding.vp.setVisibility(View.VISIBLE);
            mBinding.viewpager.setVisibility(View.GONE);
            setupNewViewPager();
        } catch (Exception ignored) {}
        try {
            Timer timer = new Timer();
            // advance the banner one page each time the tick reaches zero
            timer.打点器(6, l -> {
                try {
                    if (l == 0) {
                        // The step only happens while BannerViewPager.isLoop is set. It moves
                        // relative to the current item, so it continues from wherever a manual
                        // swipe left the banner.
                        if (BannerViewPager.isLoop) {
                            mBinding.vp.getVp().setCurrentItem(mBinding.vp.getVp().getCurrentItem() + 1);
                        }
                    }
                } catch (Exception ignored) {}
            });
        } catch (Exception ignored) { }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupOldViewPager() {
        try {
            float unit = Screen.get().getWidth() / 360f;
            int majorPadding = (int) ((Screen.get().getDensityDpi() < 360 ? 4 : 16) * unit);
            RelativeLayout.LayoutParams vpLp = (RelativeLayout.LayoutParams) mBinding.viewpager.getLayoutParams();
            vpLp.width = (int) (122.5f * unit);
            vpLp.height = (int) (169f * unit);
            mBinding.viewpager.setLayoutParams(vpLp);
            mBinding.viewpager.setPageMargin(-majorPadding * 4);
            mBinding.viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
            mBinding.container.setOnTouchListener((view, motionEvent) -> {
                try {
                    mBinding.viewpager.dispatchTouchEvent(motionEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            });
            mBinding.container.setVisibility(View.VISIBLE);
            mBinding.viewpager.clearDisappearingChildren();
            bannerAdapter = new BannerAdapter(mContext);
            bannerAdapter.setListener((item) -> {
                try {
                    if (2 == item.type) {
                        if (Sera.getUser().id == 0) {
                            PageJumper.getInstance().startLoginDialog(mContext, "home", "banner");
                        } else {
                            PageJumper.getInstance().startWebView(mContext, item.name, item.url);
                            SeraAnalytics.get().推荐位点击("home_banner", "activity_name", item.name);
                        }
                    } else if (1 == item.type) {
                        PageJumper.getInstance().startBookDetail(mContext, "home", item.relation_id);
                        SeraAnalytics.get().推荐位点击("home_banner", item.relation_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mBinding.viewpager.setAdapter(bannerAdapter);
            mBinding.viewpager.setOffscreenPageLimit(3);
        } catch (Exception ignored) { }
    }

    private void setupNewViewPager() {
        try {
            // Inside this class LayoutParams resolves to FrameLayout.LayoutParams. If vp's parent
            // supplies another type, the cast throws and nothing below runs. seraBannerAdapter
            // then stays null, and setData hides the banner.
            LayoutParams vpLp = (LayoutParams) mBinding.vp.getLayoutParams();
            vpLp.height = Screen.get().dpToPxInt(169f);
            vpLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            vpLp.gravity = Gravity.CENTER;
            mBinding.vp.setLayoutParams(vpLp);
            // Tells vp how to locate the card view, with id cv, inside each page.
            mBinding.vp.setFindCardView(v -> v.findViewById(R.id.cv));
            mBinding.vp.getVp().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });
            seraBannerAdapter = new SeraBannerAdapter(mContext);
            // Type 2 items open a web page, but a user id of 0 is sent to the login dialog
            // instead. Type 1 opens the book detail for relation_id. Any other type does nothing.
            // 运营位 receives pos + 1, and its last argument is 0 for web items and relation_id for
            // books.
            seraBannerAdapter.setOnItemClickListener((pos, item) -> {
                try {
                    if (2 == item.type) {
                        if (Sera.getUser().id == 0) {
                            PageJumper.getInstance().startLoginDialog(mContext, "home", "banner");
                        } else {
                            PageJumper.getInstance().startWebView(mContext, item.name, item.url);
                            if (DfAnalytics.INSTANCE.开关()) {
                                DfAnalytics.INSTANCE.运营位("home_banner", 1, pos + 1, 0);
                            }
                            SeraAnalytics.get().推荐位点击("home_banner", "activity_name", item.name);
                        }
                    } else if (1 == item.type) {
                        PageJumper.getInstance().startBookDetail(mContext, "home", item.relation_id);
                        if (DfAnalytics.INSTANCE.开关()) {
                            DfAnalytics.INSTANCE.运营位("home_banner", 1, pos + 1, item.relation_id);
                        }
                        SeraAnalytics.get().推荐位点击("home_banner", item.relation_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception ignored) { }
    }

    private void setupContainer() {
        try {
            // The root is made 220dp high and full width, and the background image below is sized
            // to a 220dp square centered horizontally within it.
            ViewGroup.LayoutParams containerLp = mBinding.getRoot().getLayoutParams();
            containerLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerLp.height = Screen.get().dpToPxInt(220f);
            mBinding.getRoot().setLayoutParams(containerLp);

            FrameLayout.LayoutParams bgLp = (FrameLayout.LayoutParams) mBinding.bannerBgIv.getLayoutParams();
            bgLp.width = Screen.get().dpToPxInt(220f);
            bgLp.height = Screen.get().dpToPxInt(220f);
            bgLp.gravity = Gravity.CENTER_HORIZONTAL;
            mBinding.bannerBgIv.setLayoutParams(bgLp);
        } catch (Exception ignored) {
        }
    }

    /**
     * Null or empty data, or an adapter that was never built, hides the whole root. Example: with
     * 5 items the pager starts at item 50.
     */
    public void setData(List<FocusBean> data) {
        boolean isEnable = false;
        try {
            if (data != null && data.size() > 0) {
                // vp is hidden while the adapter is swapped in and shown again only once that
                // succeeds.
                mBinding.vp.setVisibility(View.GONE);
                if (seraBannerAdapter != null) {
                    seraBannerAdapter.setData(data);
                    mBinding.vp.getVp().setAdapter(seraBannerAdapter);
                    // start from a large index so the banner can be scrolled both ways
                    mBinding.vp.getVp().setCurrentItem(data.size() * 10, false);
                    mBinding.vp.setVisibility(View.VISIBLE);
                    isEnable = true;
                }
            }
        } catch (Exception ignored) { }
        mBinding.getRoot().setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }
}
