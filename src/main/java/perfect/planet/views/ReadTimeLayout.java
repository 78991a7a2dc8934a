/*
 * Renders a horizontal strip of five reward slots from NewTaskDetail objects and reports taps on
 * slots that are ready to collect. Each 读N call stores its task and picks one of three private
 * styling methods from getStatus(): 2, 1, or anything else. It then sets that slot's progress bar
 * to 100 or 0 and replaces the label's click listener. initBtnColors must run before any slot is
 * bound with status 1, because 待领取 reads the stored colors array, which starts null. 刷新 later
 * flips one stored task to status 2 and restyles its slot in place, relying on the listeners' own
 * status check to stop further callbacks.
 */
package perfect.planet.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.views.container.Container.ContainerGo;
import com.velnomex.manhua.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutReadTimeBinding;

public class ReadTimeLayout extends HorizontalScrollView {
    /**
     * Generated binding that owns the rtN views of all five slots plus sv; created once in the
     * constructor.
     */
    private LayoutReadTimeBinding mBinding;
    private Context mContext;

    /**
     * Gradient direction for the status-1 label; stays LEFT_RIGHT until initBtnColors replaces it.
     */
    private ContainerGo go = ContainerGo.LEFT_RIGHT;
    /**
     * Hex color strings for the status-1 label, set only by initBtnColors. A length of 1, 2 or 3
     * picks the matching setColor overload; any other length leaves the label's previous color in
     * place.
     */
    private String[] colors;

    /**
     * Styles a slot whose status is neither 1 nor 2: the task caption in 9sp dark text on a
     * transparent background, the coin count on the coin badge, and no animation.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void 未完成(TextContainer textView, String caption, FrameLayout frameLayout, TextView imageView, int coin_count) {
        textView.setText(caption);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(9);
        textView.setColor("#00000000");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        // The cast above requires the label's parent to be a ConstraintLayout.
        // matchConstraintMinWidth only takes effect while the label's width is 0dp (match
        // constraint), where it keeps the label at least 27dp wide.
        layoutParams.matchConstraintMinWidth = Screen.get().dpToPxInt(27);
        textView.setLayoutParams(layoutParams);
        // 布局
        frameLayout.setBackground(mContext.getDrawable(R.mipmap.read_time_bg));
        // 金币
        imageView.setBackground(mContext.getDrawable(R.mipmap.icon_read_time_coins_bg));
        imageView.setText(String.valueOf(coin_count));

        // Stops the pulse that 待领取 may have started earlier on this same badge view, since the
        // view is reused when a slot is rebound.
        imageView.clearAnimation();
    }

    /**
     * Styles a slot whose status is 1: white 10sp text with 8dp horizontal and 3dp vertical
     * padding on a gradient built from go and colors, and a coin badge that pulses until another
     * styling clears it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void 待领取(TextContainer textView, FrameLayout frameLayout, TextView imageView, int coin_count) {
        textView.setText(R.string.领取);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(10);
        textView.setPadding(Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3), Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3));
        textView.setGo(go);
        // colors is dereferenced here, so initBtnColors must have been called first or this throws
        // NullPointerException.
        if (colors.length == 1) {
            textView.setColor(colors[0]);
        } else if (colors.length == 2) {
            textView.setColor(colors[0], colors[1]);
        } else if (colors.length == 3) {
            textView.setColor(colors[0], colors[1], colors[2]);
        }


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.matchConstraintMinWidth = Screen.get().dpToPxInt(30);
        textView.setLayoutParams(layoutParams);
        // 布局
        frameLayout.setBackground(mContext.getDrawable(R.mipmap.read_time_bg));
        // 金币
        imageView.setBackground(mContext.getDrawable(R.mipmap.icon_read_time_coins_bg));
        imageView.setText(String.valueOf(coin_count));
        // Clearing first keeps a rebind from layering a second infinite animation on the badge.
        imageView.clearAnimation();
        // Scales from 80% to 120% around the badge centre, with pivots at 0.5 of its own width and
        // height; each 400 ms cycle grows the badge by 40 points of scale, then jumps back to 80%
        // because of RESTART.
        Animation animation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(400);
        animation.setRepeatCount(-1);//设置循环次数
        animation.setRepeatMode(Animation.RESTART);//设置反复方式
        // -1 is Animation.START_ON_FIRST_FRAME, so the cycle begins on the first drawn frame
        // rather than at a fixed time.
        animation.setStartTime(-1);
        animation.setInterpolator(new LinearInterpolator());//匀速
        imageView.startAnimation(animation);
    }

    /**
     * Styles a slot whose status is 2: grey 10sp text on a flat #F4F5F9 fill, with the same color
     * passed twice to the two-color overload, and a static coin badge.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void 已领取(TextContainer textView, FrameLayout frameLayout, TextView imageView, int coin_count) {
        textView.setText(R.string.已领取);
        textView.setTextColor(Color.parseColor("#CBCBCB"));
        textView.setTextSize(10);
        textView.setPadding(Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3), Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3));
        textView.setColor("#F4F5F9", "#F4F5F9");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.matchConstraintMinWidth = Screen.get().dpToPxInt(30);
        textView.setLayoutParams(layoutParams);
        // 布局
        frameLayout.setBackground(mContext.getDrawable(R.mipmap.read_time_bg));
        // 金币
        imageView.setBackground(mContext.getDrawable(R.mipmap.icon_read_time_coins_bg));
        imageView.setText(String.valueOf(coin_count));

        // Removes the pulse left by 待领取 when a slot moves from status 1 to 2, as 刷新 does.
        imageView.clearAnimation();
    }

    /**
     * Last task bound to each slot. The click lambdas and 刷新 read and change these same objects,
     * so a status changed by 刷新 is seen by the next click.
     */
    private NewTaskDetail task1, task2, task3, task4, task5;

    /**
     * Receives the task whose label was tapped while that task's status was 1.
     */
    public interface GetCallBack {
        void callback(NewTaskDetail newTask);
    }

    public ReadTimeLayout(Context context) {
        this(context, null);
    }

    public ReadTimeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The two-argument inflate attaches the inflated views directly to this scroll view.
        mBinding = LayoutReadTimeBinding.inflate(LayoutInflater.from(context), this);
        mBinding.getRoot().setOverScrollMode(OVER_SCROLL_NEVER);
        mBinding.getRoot().setVerticalScrollBarEnabled(false);
        mBinding.getRoot().setHorizontalScrollBarEnabled(false);
    }

    /**
     * Binds slot 1. Unlike the other four slots it also swaps the sv image: shi_xin_yuan for
     * status 1 or 2, kong_xin_yuan otherwise. Every branch sets a new click listener, so a
     * listener from an earlier bind never survives.
     */
    public void 读1(int position, NewTaskDetail newTask, GetCallBack getCallBack) {
        task1 = newTask;
        if (task1.getStatus() == 2) {
            已领取(mBinding.rt1Tv, mBinding.rt1Lay, mBinding.rt1Iv, task1.coins);
            mBinding.rt1Pb.setProgress(100);
            mBinding.sv.setImageResource(R.mipmap.shi_xin_yuan);

            // An empty listener replaces any earlier callback-firing one, so a tap here does
            // nothing.
            mBinding.rt1Tv.setOnClickListener(v -> {
            });
        } else if (task1.getStatus() == 1) {
            待领取(mBinding.rt1Tv, mBinding.rt1Lay, mBinding.rt1Iv, task1.coins);
            mBinding.rt1Pb.setProgress(100);
            mBinding.sv.setImageResource(R.mipmap.shi_xin_yuan);

            mBinding.rt1Tv.setOnClickListener(v -> {
                // Re-checked at tap time because 刷新 can set the status to 2 without replacing this
                // listener; after that, the tap no longer reaches getCallBack.
                if (task1.getStatus() == 1) {
                    getCallBack.callback(task1);
                }
            });
        } else {
            未完成(mBinding.rt1Tv, task1.caption, mBinding.rt1Lay, mBinding.rt1Iv, task1.coins);
            mBinding.rt1Pb.setProgress(0);
            mBinding.sv.setImageResource(R.mipmap.kong_xin_yuan);
            mBinding.rt1Tv.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Binds slot 2 by the same rules as 读1, without touching sv. Example: status 1 with coins 50
     * shows "50" on a pulsing badge and a full progress bar, and a tap calls
     * getCallBack.callback(task2).
     */
    public void 读2(int position, NewTaskDetail newTask, GetCallBack getCallBack) {
        task2 = newTask;
        if (task2.getStatus() == 2) {
            已领取(mBinding.rt2Tv, mBinding.rt2Lay, mBinding.rt2Iv, task2.coins);
            mBinding.rt2Pb.setProgress(100);

            mBinding.rt2Tv.setOnClickListener(v -> {
            });
        } else if (task2.getStatus() == 1) {
            待领取(mBinding.rt2Tv, mBinding.rt2Lay, mBinding.rt2Iv, task2.coins);
            mBinding.rt2Pb.setProgress(100);

            mBinding.rt2Tv.setOnClickListener(v -> {
                if (task2.getStatus() == 1) {
                    getCallBack.callback(task2);
                }
            });
        } else {
            未完成(mBinding.rt2Tv, task2.caption, mBinding.rt2Lay, mBinding.rt2Iv, task2.coins);
            mBinding.rt2Pb.setProgress(0);
            mBinding.rt2Tv.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Binds slot 3 with the same status rules as 读2.
     */
    public void 读3(int position, NewTaskDetail newTask, GetCallBack getCallBack) {
        task3 = newTask;
        if (task3.getStatus() == 2) {
            已领取(mBinding.rt3Tv, mBinding.rt3Lay, mBinding.rt3Iv, task3.coins);
            mBinding.rt3Pb.setProgress(100);

            mBinding.rt3Tv.setOnClickListener(v -> {
            });
        } else if (task3.getStatus() == 1) {
            待领取(mBinding.rt3Tv, mBinding.rt3Lay, mBinding.rt3Iv, task3.coins);
            mBinding.rt3Pb.setProgress(100);

            mBinding.rt3Tv.setOnClickListener(v -> {
                if (task3.getStatus() == 1) {
                    getCallBack.callback(task3);
                }
            });
        } else {
            未完成(mBinding.rt3Tv, task3.caption, mBinding.rt3Lay, mBinding.rt3Iv, task3.coins);
            mBinding.rt3Pb.setProgress(0);
            mBinding.rt3Tv.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Binds slot 4 with the same status rules as 读2.
     */
    public void 读4(int position, NewTaskDetail newTask, GetCallBack getCallBack) {
        task4 = newTask;
        if (task4.getStatus() == 2) {
            已领取(mBinding.rt4Tv, mBinding.rt4Lay, mBinding.rt4Iv, task4.coins);
            mBinding.rt4Pb.setProgress(100);

            mBinding.rt4Tv.setOnClickListener(v -> {
            });
        } else if (task4.getStatus() == 1) {
            待领取(mBinding.rt4Tv, mBinding.rt4Lay, mBinding.rt4Iv, task4.coins);
            mBinding.rt4Pb.setProgress(100);

            mBinding.rt4Tv.setOnClickListener(v -> {
                if (task4.getStatus() == 1) {
                    getCallBack.callback(task4);
                }
            });
        } else {
            未完成(mBinding.rt4Tv, task4.caption, mBinding.rt4Lay, mBinding.rt4Iv, task4.coins);
            mBinding.rt4Pb.setProgress(0);
            mBinding.rt4Tv.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Binds slot 5 with the same status rules as 读2.
     */
    public void 读5(int position, NewTaskDetail newTask, GetCallBack getCallBack) {
        task5 = newTask;
        if (task5.getStatus() == 2) {
            已领取(mBinding.rt5Tv, mBinding.rt5Lay, mBinding.rt5Iv, task5.coins);
            mBinding.rt5Pb.setProgress(100);

            mBinding.rt5Tv.setOnClickListener(v -> {
            });
        } else if (task5.getStatus() == 1) {
            待领取(mBinding.rt5Tv, mBinding.rt5Lay, mBinding.rt5Iv, task5.coins);
            mBinding.rt5Pb.setProgress(100);

            mBinding.rt5Tv.setOnClickListener(v -> {
                if (task5.getStatus() == 1) {
                    getCallBack.callback(task5);
                }
            });
        } else {
            未完成(mBinding.rt5Tv, task5.caption, mBinding.rt5Lay, mBinding.rt5Iv, task5.coins);
            mBinding.rt5Pb.setProgress(0);
            mBinding.rt5Tv.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Marks the task at position 1 to 5 as status 2 and restyles its label and badge with 已领取. The
     * progress bar and click listener stay as they were, and any other position does nothing.
     */
    public void 刷新(int position) {
        try {
            if (position == 1) {
                task1.setStatus(2);
                已领取(mBinding.rt1Tv, mBinding.rt1Lay, mBinding.rt1Iv, task1.coins);
            } else if (position == 2) {
                task2.setStatus(2);
                已领取(mBinding.rt2Tv, mBinding.rt2Lay, mBinding.rt2Iv, task2.coins);
            } else if (position == 3) {
                task3.setStatus(2);
                已领取(mBinding.rt3Tv, mBinding.rt3Lay, mBinding.rt3Iv, task3.coins);
            } else if (position == 4) {
                task4.setStatus(2);
                已领取(mBinding.rt4Tv, mBinding.rt4Lay, mBinding.rt4Iv, task4.coins);
            } else if (position == 5) {
                task5.setStatus(2);
                已领取(mBinding.rt5Tv, mBinding.rt5Lay, mBinding.rt5Iv, task5.coins);
            }
        } catch (Exception e) {
            // If that slot was never bound, its task field is null; the resulting exception is
            // printed here instead of propagating.
            e.printStackTrace();
        }
    }

    /**
     * Stores the direction and colors for later 待领取 calls only; slots already styled keep their
     * old gradient until rebound. Example: initBtnColors(go, "#FF0000", "#00FF00") makes every
     * later status-1 label use the two-color overload.
     */
    public void initBtnColors(ContainerGo go, String... colors) {
        this.go = go;
        this.colors = colors;
    }
}
