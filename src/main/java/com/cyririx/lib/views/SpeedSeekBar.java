/*
 * A seek bar that picks one of seven playback speeds, from 0.5 to 2.0 in steps of 0.25, with a
 * label for each step. Releasing the thumb snaps it to the nearest step, highlights that step's
 * label and reports the speed through the callback. setCallBack restores a speed saved in SP
 * without reporting it. The step positions 0, 20, ..., 120 and their speeds are written in both
 * the listener and setCallBack, so changing one means changing both.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutSpeedSeekBarBinding;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;

public class SpeedSeekBar extends LinearLayout {

    private Context mContext;
    private float speed;
    private OnSeraCallBack<Float> callBack;
    private LayoutSpeedSeekBarBinding mBinding;


    public SpeedSeekBar(Context context) {
        this(context, null);
    }

    public SpeedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutSpeedSeekBarBinding.inflate(LayoutInflater.from(context), this);
        // The thumb image, and in select the highlight color, depend on whether the running app's
        // package name equals one fixed value.
        if(App.get().getPackageName().equals("com.novel.bagus")) {
            mBinding.sb.setThumb(mContext.getDrawable(R.mipmap.icon_novelbagus_speed_btn));
        }else {
            mBinding.sb.setThumb(mContext.getDrawable(R.mipmap.icon_speed_btn));
        }
        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // These hold the latest values from onProgressChanged and are read when the touch
            // ends.
            private int progress;
            private boolean fromUser;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
                this.fromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each branch covers a band of 20 around one step. For example, progress 45 is
                // below 50, so it gives speed 1.0 and snaps to 40. Any progress of 110 or more
                // becomes 2.0.
                if (progress < 10) {
                    speed = 0.5F;
                    select(mBinding.s1Tv, true);
                    // Setting the progress here fires onProgressChanged again. That only stores
                    // the snapped value and does not report a second time.
                    mBinding.sb.setProgress(0);
                } else if (progress < 30) {
                    speed = 0.75F;
                    select(mBinding.s2Tv, true);
                    mBinding.sb.setProgress(20);
                } else if (progress < 50) {
                    speed = 1F;
                    select(mBinding.s3Tv, true);
                    mBinding.sb.setProgress(40);
                } else if (progress < 70) {
                    speed = 1.25F;
                    select(mBinding.s4Tv, true);
                    mBinding.sb.setProgress(60);
                } else if (progress < 90) {
                    speed = 1.5F;
                    select(mBinding.s5Tv, true);
                    mBinding.sb.setProgress(80);
                } else if (progress < 110) {
                    speed = 1.75F;
                    select(mBinding.s6Tv, true);
                    mBinding.sb.setProgress(100);
                } else {
                    speed = 2;
                    select(mBinding.s7Tv, true);
                    mBinding.sb.setProgress(120);
                }
            }
        });
    }

    /**
     * Resets all seven labels to the default color, then colors the chosen one.
     */
    private void select(TextView view, boolean next) {
        mBinding.s1Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s2Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s3Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s4Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s5Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s6Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s7Tv.setTextColor(Color.parseColor("#333333"));
        if(App.get().getPackageName().equals("com.novel.bagus")){
            view.setTextColor(Color.parseColor("#F84FA9"));
        }else {
            view.setTextColor(Color.parseColor("#EF563F"));
        }
        // With next true this calls callBack, so setCallBack must have run before the user
        // releases the thumb.
        if(next)callBack.onResult(0, speed);
    }

    public void setCallBack(OnSeraCallBack<Float> callBack) {
        this.callBack = callBack;
        // Reads the saved speed, using 1.0 as the default. The value is not written back here.
        speed = SP.get().getFloat("speed", 1.f);
        // Matching uses exact float equality. A saved value that is not one of the seven steps
        // leaves the progress and the labels unchanged.
        if (speed == .5f) {
            select(mBinding.s1Tv, false);
            mBinding.sb.setProgress(0);
        } else if (speed == .75f) {
            mBinding.sb.setProgress(20);
            select(mBinding.s2Tv, false);
        } else if (speed == 1f) {
            mBinding.sb.setProgress(40);
            // next is false, so restoring the saved speed does not call onResult.
            select(mBinding.s3Tv, false);
        } else if (speed == 1.25f) {
            mBinding.sb.setProgress(60);
            select(mBinding.s4Tv, false);
        } else if (speed == 1.5f) {
            mBinding.sb.setProgress(80);
            select(mBinding.s5Tv, false);
        } else if (speed == 1.75f) {
            mBinding.sb.setProgress(100);
            select(mBinding.s6Tv, false);
        } else if (speed == 2f) {
            mBinding.sb.setProgress(120);
            select(mBinding.s7Tv, false);
        }
    }

}
