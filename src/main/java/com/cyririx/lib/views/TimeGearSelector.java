/*
 * Offers nine mutually exclusive rows for a timed shutdown setting, each bound to an int value: 0
 * for off, 5, 10, 15, 30, 45, 60 and 120, and 1 for the end-chapter row. Tapping a row clears
 * every row's highlight, highlights the tapped one with a colour and icon chosen by package name,
 * and passes its value to the callback. setCallBack stores the callback and then restores the
 * saved value from shared preferences by simulating a click on the matching row. That restore
 * fires the callback once straight away.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutTimeGearSelectorBinding;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;

public class TimeGearSelector extends LinearLayout {
    private Context mContext;
    private LayoutTimeGearSelectorBinding mBinding;
    /**
     * Set only through setCallBack. The click handlers call it without a null check, so a row
     * tapped before a callback is set has none to call.
     */
    private OnSeraCallBack<Integer> callBack;

    public TimeGearSelector(Context context) {
        this(context, null);
    }

    public TimeGearSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutTimeGearSelectorBinding.inflate(LayoutInflater.from(context), this);
        // The values bound here must match the cases in putValue so a stored value can find its
        // row again.
        setView(mBinding.offBtn, mBinding.offTv, mBinding.offIv, 0);
        setView(mBinding.g5Btn, mBinding.g5Tv, mBinding.g5Iv, 5);
        setView(mBinding.g10Btn, mBinding.g10Tv, mBinding.g10Iv, 10);
        setView(mBinding.g15Btn, mBinding.g15Tv, mBinding.g15Iv, 15);
        setView(mBinding.g30Btn, mBinding.g30Tv, mBinding.g30Iv, 30);
        setView(mBinding.g45Btn, mBinding.g45Tv, mBinding.g45Iv, 45);
        setView(mBinding.g60Btn, mBinding.g60Tv, mBinding.g60Iv, 60);
        setView(mBinding.g120Btn, mBinding.g120Tv, mBinding.g120Iv, 120);
        setView(mBinding.endChapterBtn, mBinding.endChapterTv, mBinding.endChapterIv, 1);
    }

    /**
     * Each row's listener captures its own text view, icon view and value. All rows share the
     * reset logic that clears the other rows.
     */
    private void setView(LinearLayout layout, TextView textView, ImageView imageView, int val) {
        layout.setOnClickListener(view -> {
            // Every row is reset to grey text and a hidden icon first, so exactly the tapped row
            // ends up highlighted after each click.
            mBinding.offTv.setTextColor(Color.parseColor("#333333"));
            mBinding.offIv.setVisibility(INVISIBLE);
            mBinding.g5Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g5Iv.setVisibility(INVISIBLE);
            mBinding.g10Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g10Iv.setVisibility(INVISIBLE);
            mBinding.g15Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g15Iv.setVisibility(INVISIBLE);
            mBinding.g30Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g30Iv.setVisibility(INVISIBLE);
            mBinding.g45Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g45Iv.setVisibility(INVISIBLE);
            mBinding.g60Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g60Iv.setVisibility(INVISIBLE);
            mBinding.g120Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g120Iv.setVisibility(INVISIBLE);
            mBinding.endChapterTv.setTextColor(Color.parseColor("#333333"));
            mBinding.endChapterIv.setVisibility(INVISIBLE);
            // The package name decides the highlight colour and the icon image. The image is set
            // on all nine icons, but only the tapped row's icon is made visible.
            if (App.get().getPackageName().equals("com.novel.bagus")) {
                textView.setTextColor(Color.parseColor("#F84FA9"));
                mBinding.offIv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g5Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g10Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g15Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g30Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g45Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g60Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.g120Iv.setImageResource(R.mipmap.icon_novelbagus_time_select);
                mBinding.endChapterIv.setImageResource(R.mipmap.icon_novelbagus_time_select);
            } else {
                textView.setTextColor(Color.parseColor("#EF563F"));
                mBinding.offIv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g5Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g10Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g15Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g30Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g45Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g60Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.g120Iv.setImageResource(R.mipmap.icon_time_select);
                mBinding.endChapterIv.setImageResource(R.mipmap.icon_time_select);
            }
            imageView.setVisibility(VISIBLE);
            // The first argument is always 0; the row's value is the second.
            callBack.onResult(0, val);
        });
    }

    /**
     * The callback must be assigned before putValue runs, because the simulated click calls it.
     */
    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
        putValue();
    }

    private void putValue() {
        // A missing key defaults to 0 and selects the off row. A stored value matching no case
        // selects nothing and fires no callback.
        int gear = SP.get().getInt("time_shutdown_end", 0);
        switch (gear) {
            case 0:
                mBinding.offBtn.performClick();
                break;
            case 1:
                mBinding.endChapterBtn.performClick();
                break;
            case 5:
                mBinding.g5Btn.performClick();
                break;
            case 10:
                mBinding.g10Btn.performClick();
                break;
            case 15:
                mBinding.g15Btn.performClick();
                break;
            case 30:
                mBinding.g30Btn.performClick();
                break;
            case 45:
                mBinding.g45Btn.performClick();
                break;
            case 60:
                mBinding.g60Btn.performClick();
                break;
            case 120:
                mBinding.g120Btn.performClick();
                break;
        }
    }
}
