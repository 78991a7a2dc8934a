/*
 * Shows a recharge-activity banner for one RechargeActivityBean picked from a list: a reward
 * label, a progress bar with a percentage tag, two highlighted texts and a countdown. setData
 * picks the bean and calls selectTab, which fills the texts, sizes the bar once the track has been
 * measured, and starts or stops the countdown through 倒计时. The bean currently shown is kept in
 * mBean so that its timer can be disposed when another bean takes its place. The view starts
 * hidden and is hidden again whenever the bean's end time has passed.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.callback.OnTimerCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Timer;
import com.cyririx.lib.utils.ViewUtil;
import com.velnomex.manhua.databinding.LayoutChongZhiHuoDong22Binding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ChongZhiHuoDong22Layout extends FrameLayout {

    private final LayoutChongZhiHuoDong22Binding mBinding;
    private final Context mContext;
    private final String TAG;


    public ChongZhiHuoDong22Layout(Context context) {
        this(context, null);
    }

    public ChongZhiHuoDong22Layout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        mBinding = LayoutChongZhiHuoDong22Binding.inflate(LayoutInflater.from(context), this);
        mContext = context;

        TAG = mContext.getClass().getSimpleName();

        // The banner stays hidden until setData gets a non-empty list.
        setVisibility(GONE);

    }

    public View getClick() {
        return mBinding.getRoot();
    }

    public void refresh() {

    }

    /**
     * Turns an amount into display text by dropping a ".00" or ",00" part and adding a "$ "
     * prefix, so a formatted "12.00" becomes "$ 12" and "12.50" stays "$ 12.50".
     */
    private String price(float money) {
        String v = Format.formatDouble(money);

        if (v.contains(".00")) {
            v = v.replace(".00", "");
        }

        v = "$ " + v;

        if (v.contains(",00")) {
            v = v.replace(",00", "");
        }
        return v;
    }

    /**
     * Progress ratio from 0 to 1, kept in a field because the measure callback reads it after
     * selectTab has set it.
     */
    private double pro;

    private RechargeActivityBean mBean;

    /**
     * Binds one bean to the views; it is called only from setData, inside a try block that ignores
     * any exception.
     */
    @SuppressLint("SetTextI18n")
    private void selectTab(RechargeActivityBean bean) {

        // When a different bean replaces the current one, its countdown is stopped first so that
        // two timers never write to the same text views.
        if (mBean != null && mBean != bean && mBean.timer != null) {
            mBean.timer.dispose();
            mBean.timer = null;
        }
        mBean = bean;

        mBinding.dayTv.setText(bean.rewardValue);

        // Example: indexMoney 30 and maxMoney 200 give 0.15, which the next checks clamp into the
        // range 0 to 1.
        pro = (bean.indexMoney / bean.maxMoney);


        if (pro < 0) {
            pro = 0;
        }

        if (pro > 1) {
            pro = 1;
        }

        // Rounds the percentage to one decimal and drops a trailing ".0", so 0.15 shows as "15%"
        // and 0.1234 shows as "12.3%".
        String v = String.valueOf(new BigDecimal(pro * 100).setScale(1, RoundingMode.HALF_UP).doubleValue());

        if (v.contains(".0")) {
            v = v.replace(".0", "");
        }


        mBinding.proTagTv.setText(v + "%");
        mBinding.proTv.setText(R.string.兑换vip累充进度);


        RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) mBinding.proTag.getLayoutParams();
        RelativeLayout.LayoutParams proParams = (RelativeLayout.LayoutParams) mBinding.pro.getLayoutParams();

        // The bar width is set only after the background track has been measured; the callback's
        // second argument is used as the full track width.
        ViewUtil.get().measure(mBinding.proBg, new OnSeraCallBack<Integer>() {

            @Override
            public void onResult(int i, Integer integer, Integer integer2) {

                // Example: pro 0.15 on a 400 px track gives a 60 px bar.
                proParams.width = (int) (pro * integer);

                mBinding.pro.setLayoutParams(proParams);


                // On a bar narrower than 40 dp the tag is pinned to the bar's start so that it is
                // not pushed off the left edge; otherwise its end follows the bar's end.
                if (proParams.width < Screen.get().dpToPxInt(40)) {
                    tagParams.addRule(RelativeLayout.ALIGN_START, mBinding.pro.getId());
                    tagParams.removeRule(RelativeLayout.ALIGN_END);
                } else {
                    tagParams.removeRule(RelativeLayout.ALIGN_START);
                    tagParams.addRule(RelativeLayout.ALIGN_END, mBinding.pro.getId());
                }

                mBinding.proTag.setLayoutParams(tagParams);
            }

        });


        String s1 = mContext.getString(R.string.兑换vip提示22);
        String s1_ = mContext.getString(R.string.兑换vip提示22_);
        // Highlights the s1_ fragment inside the tip text.
        setSpan(mBinding.tipsTv, s1, s1_);


        String s2 = mContext.getString(R.string.兑换vip累充进度);

        String p = price(bean.indexMoney);
        String m = price(bean.maxMoney);

        s2 = String.format(s2, p, m);
        // The formatted current amount p is highlighted inside the progress text.
        setSpan(mBinding.proTv, s2, p);

        // endTime is in seconds, so it is scaled to milliseconds for the check, and the remaining
        // time passed on is in whole seconds.
        if(bean.endTime*1000L>System.currentTimeMillis()){
            倒计时(bean, bean.endTime - System.currentTimeMillis() / 1000);
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
            mBinding.t1Tv.setText("00d:00h:00m:");
            mBinding.t2Tv.setText("00s");
            if(bean.timer!=null){
                bean.timer.dispose();
                bean.timer = null;
            }
        }
    }

    /**
     * Styles the first occurrence of s2 inside s1 as bold italic, 15 dp and orange-red. If s2 is
     * not found, indexOf gives -1, setSpan throws, and the text view keeps its earlier text.
     */
    private void setSpan(TextView tv, String s1, String s2) {

        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder(s1);

            int index = s1.indexOf(s2);
            int end = index + s2.length();

            ssb.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(15, true), index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F85638")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ssb);
        } catch (Exception ignored) {

        }

    }

    /**
     * Runs a countdown of s seconds on the bean's own Timer, reusing it when one already exists,
     * and writes days, hours and minutes to t1Tv and seconds to t2Tv.
     */
    @SuppressLint("SetTextI18n")
    private void 倒计时(RechargeActivityBean bean, long s) {

        if (bean.timer == null) {
            bean.timer = new Timer();
        }

        bean.timer.倒计时(s, new OnTimerCallBack() {

            // The last minute shown; t1Tv is rebuilt only when the minute changes, not on every
            // tick.
            private long last = -1;
            private final StringBuffer stringBuffer = new StringBuffer();

            @Override
            public void time(long seconds) {


                // At zero the banner hides and the timer is disposed, and the formatting below
                // still runs, so the texts end as "00d:00h:00m:" and "00s".
                if (seconds <= 0) {
                    try {

                        setVisibility(GONE);

                        mBinding.t1Tv.setText("00d:00h:00m:");
                        mBinding.t2Tv.setText("00s");
                        if (bean.timer != null) {
                            bean.timer.dispose();
                            bean.timer = null;
                        }
                    } catch (Exception ignored) {

                    }
                }

                long d = seconds / (60 * 60 * 24);//天

                long h = (seconds / 3600) % 24;//时

                long m = (seconds / 60) % 60;//分

                // Example: 90061 seconds gives d 1, h 1 and m 1, so t1Tv reads "01d:01h:01m:" and
                // t2Tv reads "01s".
                if (last != m) {
                    last = m;

                    stringBuffer.setLength(0);

                    if (d < 10) {
                        stringBuffer.append("0").append(d).append("d:");
                    } else {
                        stringBuffer.append(d).append("d:");
                    }

                    if (h < 10) {
                        stringBuffer.append("0").append(h).append("h:");
                    } else {
                        stringBuffer.append(h).append("h:");
                    }

                    if (last < 10) {
                        stringBuffer.append("0").append(last).append("m:");
                    } else {
                        stringBuffer.append(last).append("m:");
                    }

                    mBinding.t1Tv.setText(stringBuffer.toString());
                }

                long s = seconds % 60;

                if (s < 10) {
                    mBinding.t2Tv.setText("0" + s + "s");
                } else {
                    mBinding.t2Tv.setText(s + "s");
                }

            }
        });


    }


    /**
     * Shows the first bean whose status is not 2; if every bean has status 2, the loop leaves the
     * last one in d. An empty or null list hides the banner.
     */
    public void setData(List<RechargeActivityBean> data) {
        if (data != null && data.size() > 0) {

            RechargeActivityBean d = data.get(0);
            for (int i = 0; i < data.size(); i++) {
                d = data.get(i);
                if (data.get(i).status != 2) {
                    break;
                }
            }

            // Made visible first so that selectTab can still hide an expired bean.
            setVisibility(VISIBLE);

            try {
                // Any error while binding is ignored, and the view stays visible.
                selectTab(d);
            } catch (Exception ignored) {

            }
        } else {
            setVisibility(GONE);
        }
    }

}
