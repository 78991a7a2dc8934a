/*
 * Shows a recharge-activity panel for a list of plan beans. setData copies the list, builds a
 * horizontal tab strip only when there is more than one plan, and selects either the plan whose
 * planId equals curId or the first one. selectTab fills in the reward text, a clamped progress bar
 * sized once the track is measured, and two highlighted price texts. It then picks one of four
 * colour-and-button states from endTime and status. Each bean keeps its own Timer, whose ticks
 * write the d/h/m/s boxes only while that bean is the selected one.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PayVipAdapter;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.callback.OnTimerCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Timer;
import com.cyririx.lib.utils.ViewUtil;
import com.velnomex.manhua.databinding.LayoutChongZhiHuoDong21Binding;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.utils.PageJumper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ChongZhiHuoDong21Layout extends FrameLayout {

    /**
     * Inflated in the constructor with this view as parent, so every child view referenced below
     * belongs to this layout.
     */
    private final LayoutChongZhiHuoDong21Binding mBinding;
    private final Context mContext;
    /**
     * Simple class name of the hosting context, passed along with the claim request in 待领取.
     */
    private final String TAG;
    /**
     * Stays null when setData receives a single plan, which is why selectTab checks it before
     * marking a tab.
     */
    private PayVipAdapter adapter;
    /**
     * planId of the selected plan, 0 until a tab is selected. setData and refresh search for it,
     * and tick callbacks compare against it to ignore plans that are not on screen.
     */
    private int curId;
    /**
     * Owned copy of the plans, also handed to the adapter; setData clears it before refilling, so
     * it never merges two loads.
     */
    private final List<RechargeActivityBean> list = new ArrayList<>();
    /**
     * Progress fraction kept in [0, 1] by selectTab and read later by the measure callback to size
     * the bar.
     */
    private double pro;

    public ChongZhiHuoDong21Layout(Context context) {
        this(context, null);
    }

    /**
     * Drops a ".00" or ",00" cents suffix so whole amounts show without decimals. If the formatter
     * yields "12.00" the result is "$ 12", while "12.50" stays "$ 12.50".
     */
    private String price(float price) {
        String p = Format.formatDouble(price);
        if (p.contains(".00")) {
            p = p.replace(".00", "");
        }
        if (p.contains(",00")) {
            p = p.replace(",00", "");
        }
        p = "$ " + p;
        return p;
    }

    @SuppressLint("SetTextI18n")
    private void selectTab(int position, RechargeActivityBean bean) {
        curId = bean.planId;
        if (adapter != null) {
            adapter.setSelect(position);
        }
        mBinding.dayTv.setText(bean.rewardValue);
        // Example: indexMoney 30 and maxMoney 200 give 0.15. The clamps below keep the bar and
        // label within 0–100%.
        pro = bean.indexMoney / bean.maxMoney;
        if (pro < 0) {
            pro = 0d;
        }
        if (pro > 1) {
            pro = 1d;
        }
        // Rounds the percentage to one decimal half-up, then strips a trailing ".0". 0.15 becomes
        // "15.0" then "15%", and 0.1234 becomes 12.3 and shows "12.3%".
        String str = String.valueOf(new BigDecimal(pro * 100D).setScale(1, RoundingMode.HALF_UP).doubleValue());
        if (str.contains(".0")) {
            str = str.replace(".0", "");
        }
        mBinding.proTagTv.setText(str + "%");

        mBinding.proTv.setText(R.string.兑换vip累充进度);
        RelativeLayout.LayoutParams p0 = (RelativeLayout.LayoutParams) mBinding.proTag.getLayoutParams();
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mBinding.pro.getLayoutParams();
        // The bar width depends on the measured track width, so it is set in this callback rather
        // than here. pro is read when the callback runs, so the fraction is the one current at
        // that moment.
        ViewUtil.get().measure(mBinding.proBg, new OnSeraCallBack() {
            @Override
            public void onResult(int code, Object data, Object moreData) {
                // Treats data as the measured width and moreData as the height, then forwards to
                // the typed overload.
                onResult(code, (Integer) data, (Integer) moreData);
            }

            public void onResult(int code, Integer width, Integer height) {
                // Example: a 600 px track at 0.15 gives a 90 px bar.
                p.width = (int) (pro * width);
                mBinding.pro.setLayoutParams(p);
                // A bar narrower than 40dp has the percentage tag aligned to its start edge;
                // otherwise the tag sits at the bar's end. The two rules are swapped so that only
                // one alignment is active at a time.
                if (p.width < Screen.get().dpToPxInt(40)) {
                    p0.addRule(RelativeLayout.ALIGN_START, ChongZhiHuoDong21Layout.this.mBinding.pro.getId());
                    p0.removeRule(RelativeLayout.ALIGN_END);
                } else {
                    p0.removeRule(RelativeLayout.ALIGN_START);
                    p0.addRule(RelativeLayout.ALIGN_END, ChongZhiHuoDong21Layout.this.mBinding.pro.getId());
                }
                mBinding.proTag.setLayoutParams(p0);
            }
        });
        String s1 = price(bean.indexMoney);
        String s2 = price(bean.maxMoney);
        // Both amounts go through price() before the format, so s1 matches the substring that
        // setSpan searches for and colours.
        setSpan(mBinding.proTv, String.format(mContext.getString(R.string.兑换vip累充进度), s1, s2), s1);

        mBinding.payTimesTv.setText(String.format(mContext.getString(R.string.兑换vip累充次数), bean.completionCount));
        String price = Sera.一周svip价格();
        // The tip text is hidden when no price is available, and shown with the price highlighted
        // otherwise.
        if (TextUtils.isEmpty(price)) {
            mBinding.payTipsTv.setVisibility(GONE);
        } else {
            setSpan(mBinding.payTipsTv, String.format(mContext.getString(R.string.兑换vip推荐充值), price), price);
            mBinding.payTipsTv.setVisibility(VISIBLE);
        }

        // endTime is in seconds, so it is scaled to milliseconds to compare with the clock. status
        // 0, 1 and 2 choose the 进行中, 待领取 and 已领取 looks. Any other status keeps the previous look
        // but still starts the countdown.
        if (bean.endTime * 1000L > System.currentTimeMillis()) {
            if (bean.status == 0) {
                //进行中
                进行中();
            } else if (bean.status == 1) {
                //可领取
                待领取(bean);
            } else if (bean.status == 2) {
                //已领取
                已领取();
            }
            // Remaining seconds, worked out from the seconds-based endTime and the current time
            // converted to seconds.
            倒计时(bean, bean.endTime - System.currentTimeMillis() / 1000L);
        } else {
            //已过期
            已过期();
            // An ended plan shows all-zero boxes and releases its timer, so a later selection of
            // it builds no countdown.
            mBinding.t1Tv.setText("00d");
            mBinding.t2Tv.setText("00h");
            mBinding.t3Tv.setText("00m");
            mBinding.t4Tv.setText("00s");
            if (bean.timer != null) {
                bean.timer.dispose();
                bean.timer = null;
            }
        }
    }

    /**
     * Colours and underlines the first occurrence of noColorText inside text. A repeated value
     * only has its first copy marked.
     */
    private void setSpan(TextView tv, String text, String noColorText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int index = text.indexOf(noColorText);
        int length = noColorText.length() + index;
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F95738")), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    @SuppressLint("SetTextI18n")
    private void 倒计时(RechargeActivityBean bean, long second) {
        // The timer is created lazily and stored on the bean, so each plan keeps one timer across
        // tab switches.
        if (bean.timer == null) {
            bean.timer = new Timer();
        }
        // With less than a day left, the day box is zeroed before the first tick arrives.
        if (second / 86400L == 0) {
            mBinding.t1Tv.setText("00d");
        }
        bean.timer.倒计时(second, new OnTimerCallBack() {
            // Last values written, starting at -1 so the first tick always fills the day, hour and
            // minute boxes. Later ticks rewrite those boxes only when they change; seconds are
            // written on every tick.
            private long d = -1;
            private long h = -1;
            private long m = -1;

            @Override
            public void time(long s) {
                // Timers of plans that are not selected keep ticking but must not overwrite the
                // boxes of the plan on screen.
                if (curId != bean.planId) {
                    return;
                }
                // At zero or below the panel switches to the ended look and drops the timer, and
                // the digit updates below then run for this same tick.
                if (s <= 0) {
                    try {
                        已过期();
                        mBinding.t1Tv.setText("00d");
                        mBinding.t2Tv.setText("00h");
                        mBinding.t3Tv.setText("00m");
                        mBinding.t4Tv.setText("00s");
                        if (bean.timer != null) {
                            bean.timer.dispose();
                            bean.timer = null;
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Example: s = 90061 gives 1 day, 90061/3600 % 24 = 1 hour, 90061/60 % 60 = 1
                // minute and 1 second, shown as "01d 01h 01m 01s".
                long dl = s / 86400L;
                if (d != dl) {
                    d = dl;
                    if (dl < 10) {
                        mBinding.t1Tv.setText("0" + d + "d");
                    } else {
                        mBinding.t1Tv.setText(d + "d");
                    }
                }

                long hl = s / 3600L % 24;
                if (h != hl) {
                    h = hl;
                    if (hl < 10) {
                        mBinding.t2Tv.setText("0" + h + "h");
                    } else {
                        mBinding.t2Tv.setText(h + "h");
                    }
                }

                long ml = s / 60L % 60;
                if (m != ml) {
                    m = ml;
                    if (ml < 10) {
                        mBinding.t3Tv.setText("0" + m + "m");
                    } else {
                        mBinding.t3Tv.setText(m + "m");
                    }
                }

                long sl = s % 60L;
                if (sl < 10) {
                    mBinding.t4Tv.setText("0" + sl + "s");
                } else {
                    mBinding.t4Tv.setText(sl + "s");
                }
            }
        });

        // Bound only on this path, so the tip opens the weekly payment page only after a plan was
        // selected before its end time.
        mBinding.payTipsTv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PageJumper.getInstance().startPayYear(mContext, "pay_vip", "week_svip", 0);
            }
        });
    }

    /**
     * Grey look for an ended plan. The empty click handler replaces whatever listener an earlier
     * state set on the button, so a tap does nothing.
     */
    private void 已过期() {
        mBinding.proTagTv.setColor("#DDDDDD");
        mBinding.proTagArrow.setColor("#DDDDDD");
        mBinding.proTagTv.setTextColor(Color.parseColor("#999999"));
        mBinding.proBg.setColor("#DDDDDD");
        mBinding.pro.setColor("#999999");
        mBinding.btn.setColor("#DDDDDD");
        mBinding.btnTv.setTextColor(Color.parseColor("#999999"));
        mBinding.btnTv.setText(R.string.兑换vip累充_已过期);
        mBinding.payTimesTv.setTextColor(Color.parseColor("#999999"));
        mBinding.t1Tv.setColor("#DDDDDD");
        mBinding.t1Tv.setTextColor(Color.parseColor("#999999"));
        // Image used by the ended state; the other three states share a second image.
        mBinding.t1Iv.setImageResource(2131689794);
        mBinding.t2Tv.setColor("#DDDDDD");
        mBinding.t2Tv.setTextColor(Color.parseColor("#999999"));
        mBinding.t2Iv.setImageResource(2131689794);
        mBinding.t3Tv.setColor("#DDDDDD");
        mBinding.t3Tv.setTextColor(Color.parseColor("#999999"));
        mBinding.t3Iv.setImageResource(2131689794);
        mBinding.t4Tv.setColor("#DDDDDD");
        mBinding.t4Tv.setTextColor(Color.parseColor("#999999"));
        mBinding.btn.setOnClickListener(v -> {

        });
    }

    /**
     * Orange progress colours with a grey button, and an empty handler that overrides the previous
     * one.
     */
    private void 已领取() {
        mBinding.proTagTv.setColor("#FED3B5");
        mBinding.proTagArrow.setColor("#FED3B5");
        mBinding.proTagTv.setTextColor(Color.parseColor("#F95738"));
        mBinding.proBg.setColor("#FEDDD7");
        mBinding.pro.setColor("#F95738");
        mBinding.btn.setColor("#DDDDDD");
        mBinding.btnTv.setTextColor(Color.parseColor("#999999"));
        mBinding.btnTv.setText(R.string.兑换vip累充_已领取);
        mBinding.payTimesTv.setTextColor(Color.parseColor("#999999"));
        mBinding.t1Tv.setColor("#FED3B4");
        mBinding.t1Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t1Iv.setImageResource(2131689795);
        mBinding.t2Tv.setColor("#FED3B4");
        mBinding.t2Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t2Iv.setImageResource(2131689795);
        mBinding.t3Tv.setColor("#FED3B4");
        mBinding.t3Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t3Iv.setImageResource(2131689795);
        mBinding.t4Tv.setColor("#FED3B4");
        mBinding.t4Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.btn.setOnClickListener(v -> {

        });
    }

    /**
     * Solid orange button whose tap passes TAG and the bean to Hapi's 充值活动奖励领取 call.
     */
    private void 待领取(RechargeActivityBean bean) {
        mBinding.proTagTv.setColor("#FED3B5");
        mBinding.proTagArrow.setColor("#FED3B5");
        mBinding.proTagTv.setTextColor(Color.parseColor("#F95738"));
        mBinding.proBg.setColor("#FEDDD7");
        mBinding.pro.setColor("#F95738");
        mBinding.btn.setColor("#F95738");
        mBinding.btnTv.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.btnTv.setText(R.string.兑换vip累充_去获取);
        mBinding.payTimesTv.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.t1Tv.setColor("#FED3B4");
        mBinding.t1Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t1Iv.setImageResource(2131689795);
        mBinding.t2Tv.setColor("#FED3B4");
        mBinding.t2Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t2Iv.setImageResource(2131689795);
        mBinding.t3Tv.setColor("#FED3B4");
        mBinding.t3Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t3Iv.setImageResource(2131689795);
        mBinding.t4Tv.setColor("#FED3B4");
        mBinding.t4Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.btn.setOnClickListener(v -> {
            Hapi.get().充值活动奖励领取(TAG, bean);
        });
    }

    /**
     * Same look as 待领取 but with a semi-transparent button. A tap only shows toastTv, then hides it
     * again when a short countdown of 2 reaches zero.
     */
    private void 进行中() {
        mBinding.proTagTv.setColor("#FED3B5");
        mBinding.proTagArrow.setColor("#FED3B5");
        mBinding.proTagTv.setTextColor(Color.parseColor("#F95738"));
        mBinding.proBg.setColor("#FEDDD7");
        mBinding.pro.setColor("#F95738");
        mBinding.btn.setColor("#80F95738");
        mBinding.btnTv.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.btnTv.setText(R.string.兑换vip累充_去获取);
        mBinding.payTimesTv.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.t1Tv.setColor("#FED3B4");
        mBinding.t1Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t1Iv.setImageResource(2131689795);
        mBinding.t2Tv.setColor("#FED3B4");
        mBinding.t2Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t2Iv.setImageResource(2131689795);
        mBinding.t3Tv.setColor("#FED3B4");
        mBinding.t3Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.t3Iv.setImageResource(2131689795);
        mBinding.t4Tv.setColor("#FED3B4");
        mBinding.t4Tv.setTextColor(Color.parseColor("#F95738"));
        mBinding.btn.setOnClickListener(v -> {
            mBinding.toastTv.setVisibility(VISIBLE);
            try {
                // A fresh Timer is created per tap; hiding is done both on zero and on any
                // exception, so the toast is not left showing.
                new Timer().倒计时(2, s -> {
                    if (s <= 0) {
                        try {
                            mBinding.toastTv.setVisibility(GONE);
                        } catch (Exception e) {
                            mBinding.toastTv.setVisibility(GONE);
                        }
                    }
                });
            } catch (Exception e) {
                mBinding.toastTv.setVisibility(GONE);
            }
        });
    }

    /**
     * Forces the selected plan down the ended path of selectTab by zeroing its endTime. It does
     * nothing when no plan matches curId.
     */
    public void refresh() {
        for (int i = 0; i < list.size(); i++) {
            if (curId == list.get(i).planId) {
                list.get(i).endTime = 0;
                selectTab(i, list.get(i));
                return;
            }
        }
    }

    public void setData(List<RechargeActivityBean> list) {
        // A null or empty list hides the whole panel. This list keeps its earlier contents, and
        // curId keeps its earlier value.
        if (list != null && list.size() > 0) {
            this.list.clear();
            this.list.addAll(list);
            try {
                // The tab strip is only built and shown for two or more plans; a single plan is
                // shown without tabs.
                if (this.list.size() > 1) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mBinding.dayRv.setLayoutManager(linearLayoutManager);
                    adapter = new PayVipAdapter(mContext);
                    adapter.setData(this.list);
                    mBinding.dayRv.setAdapter(adapter);
                    // A tapped tab is scrolled into view before being selected; a failed scroll
                    // does not prevent the selection.
                    adapter.setOnItemClickListener((position, bean) -> {
                        try {
                            mBinding.dayRv.scrollToPosition(position);
                        } catch (Exception ignored) {
                        }
                        selectTab(position, bean);
                    });
                    mBinding.dayRv.setVisibility(VISIBLE);
                } else {
                    mBinding.dayRv.setVisibility(GONE);
                }
                // Reselects the plan whose planId equals curId, so a reload keeps the user's tab;
                // otherwise the first plan is selected.
                for (int i = 0; i < list.size(); i++) {
                    if (curId == list.get(i).planId) {
                        selectTab(i, list.get(i));
                        setVisibility(VISIBLE);
                        return;
                    }
                }
                selectTab(0, this.list.get(0));
            } catch (Exception ignored) {
            }
            // Also reached when setup throws, because the catch only swallows the exception, so
            // the panel still becomes visible.
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The panel starts hidden and only appears once setData receives a non-empty list.
     */
    public ChongZhiHuoDong21Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutChongZhiHuoDong21Binding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        TAG = context.getClass().getSimpleName();
        this.setVisibility(GONE);
    }

}
