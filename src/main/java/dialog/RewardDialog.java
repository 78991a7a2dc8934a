/*
 * Offers six reward amounts for a book, lets the user pick one, and spends coins on it through an
 * HTTP request. Amounts and balance arrive through updateRewards, which also wires the pay and
 * confirm buttons, while the option buttons are wired in onCreate. selectedIndex is shared between
 * the option handlers and the confirm handler. The showing flag pairs show with the fade-out in
 * dismissWithAnimation. Progress and outcome go to the callback as integer codes, and balance
 * events posted on EventBus refresh the coin label.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.bean.SeraCoinIngredients;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.name.AttributeValues;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UrgeBean;
import com.velnomex.manhua.databinding.DialogRewardBinding;
import com.velnomex.manhua.utils.PageJumper;

import app.nav.ReaderNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RewardDialog extends BaseDialog<DialogRewardBinding, OnSeraCallBack<Integer>> {

    private String bookId;
    /**
     * One-based position of the chosen option; confirm reads reward_init at selectedIndex - 1, so
     * 1 maps to the first entry.
     */
    private int selectedIndex = 1;
    /**
     * Set in show and cleared only when the fade-out in dismissWithAnimation ends, so a show call
     * while visible or fading out does nothing.
     */
    private boolean showing = false;

    public RewardDialog(@NonNull Context context, @AttributeValues String bookId) {
        super(context, 2131951946);
        setCancelable(true);
        this.bookId = bookId;
    }

    /**
     * Highlighted options get an orange fill and border with white text; the rest get a white
     * fill, a light gray border and dark gray text.
     */
    private void styleButton(LinearContainer lay, ImageView iv, TextView tv, boolean highlight) {
        if (highlight) {
            lay.setColor("#F95738");
            lay.setBorder(1, "#F95738");
            tv.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            lay.setColor("#FFFFFF");
            lay.setBorder(1, "#D8D5E4");
            tv.setTextColor(Color.parseColor("#FF333333"));
        }
    }

    /**
     * Opens the pay page in "buy" mode with both the string bookId from the constructor and the
     * numeric book id given to updateRewards.
     */
    private void onPayCoinsClicked(int book_id, View v) {
        PageJumper.getInstance().startNewPay(mContext, bookId, "buy", book_id);
    }

    /**
     * Options 3 to 6 use these methods while options 1 and 2 use lambdas in onCreate; each variant
     * sets the index and restyles all six so exactly one stays highlighted.
     */
    private void selectOption3(View v) {
        selectedIndex = 3;
        styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, true);
        styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectOption4(View v) {
        selectedIndex = 4;
        styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, true);
        styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectOption5(View v) {
        selectedIndex = 5;
        styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, true);
        styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectOption6(View v) {
        selectedIndex = 6;
        styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, true);
    }

    /**
     * The chosen amount is checked in this order: more than the balance sends the user to the pay
     * page, a positive amount needs a logged-in user (id 0 means none), and zero or less shows a
     * toast. An option beyond the end of reward_init counts as zero.
     */
    private void onConfirmClicked(UrgeBean.UrgeInfo urgeInfo, int book_id, View v) {
        // If the selected entry is out of range the amount is zero, which shows the toast below.
        int coupon = selectedIndex <= urgeInfo.reward_init.size() ? urgeInfo.reward_init.get(selectedIndex - 1).coupon : 0;
        // Compared with the balance carried in urgeInfo, not the live user balance; e.g. a balance
        // of 5.5 with a 10-coin option shows the toast and opens the pay page in "pay" mode.
        if (coupon > urgeInfo.userCoupon_float) {
            Toast.singleToast(2131887001);
            PageJumper.getInstance().startNewPay(mContext, bookId, "pay",book_id);
        } else if (coupon > 0) {
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(mContext, "reward", "reward_confirm");
            } else {
                requestReward(book_id,urgeInfo.is_finish,coupon);
            }
        } else {
            Toast.singleToast(2131886972);
        }
    }

    private void requestReward(int book_id,int is_finish,int coupon) {
        try {
            // Code 40 is reported before the request is sent. Then 43 follows when error is 0, 44
            // for any other error value, 45 if the response cannot be handled, 42 on a network
            // error, and 41 if building or sending the request throws.
            callBack.onResult(40);
            HashMap<String, Object> params = User.params();
            // The is_finish value from urgeInfo is sent as the type parameter.
            params.put("type", is_finish);
            params.put("coupon", coupon);
            params.put("book_id", book_id);
            new Http().get(Api.REWARD_DOREWARD(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        // The server's message is toasted whatever the error value.
                        Toast.singleToast(object.optString("msg"));
                        if (error == 0) {
                            // The spent amount comes off the locally held balance only after the
                            // server reports error 0; the label then shows the reduced figure.
                            Sera.subtract(coupon);
                            mBinding.mineCoins.setText(Format.formatDouble(Sera.getUser().coupon_float));
                            JSONObject jsonObject = object.optJSONObject("data");
                            if (jsonObject != null) {
                                Gson parser = new Gson();
                                // user_consume_coupon is a JSON string inside data and is parsed
                                // separately with Gson, and its two parts go to the reader
                                // navigator. A failure here lands in the catch and reports 45
                                // instead of 43, after the balance was already reduced.
                                SeraCoinIngredients ingredients = parser.fromJson(jsonObject.optString("user_consume_coupon"), SeraCoinIngredients.class);
                                ReaderNavigator.instance.reportReward(book_id,ingredients.consumeByCoupon,ingredients.consumeTaskCoupon);
                            }
                            callBack.onResult(43);
                        } else {
                            callBack.onResult(44);
                        }

                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                    // Runs after either branch and after the catch, so any delivered response
                    // closes the dialog.
                    dismissWithAnimation();
                }

                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(2131886898);
                    callBack.onResult(42);
                    dismissWithAnimation();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while setting up the request reach here, and in that case the
            // dialog stays open.
            callBack.onResult(41);
        }
    }

    /**
     * Taps on the root view close the dialog with the same animation used by back and by a
     * finished request.
     */
    private void onRootClicked(View v) {
        dismissWithAnimation();
    }

    public void updateRewards(int book_id,UrgeBean.UrgeInfo urgeInfo) {
        // The six setText calls need at least six entries in reward_init. With fewer, get throws
        // and the catch logs it, so later buttons keep their previous text. The listeners below
        // are still installed.
        try {
            // 更新能用金币的显示
            mBinding.mineCoins.setText(Format.formatDouble(urgeInfo.userCoupon_float));

            // 如果余额发生变化，刷新金币余额
            if (urgeInfo.userCoupon_float != Sera.getUser().coupon_float) {
                Sera.refresh(urgeInfo.userCoupon_float);
            }

            // 设置每个按钮的金币数量
            mBinding.btn1Tv.setText(String.valueOf(urgeInfo.reward_init.get(0).coupon));
            mBinding.btn2Tv.setText(String.valueOf(urgeInfo.reward_init.get(1).coupon));
            mBinding.btn3Tv.setText(String.valueOf(urgeInfo.reward_init.get(2).coupon));
            mBinding.btn4Tv.setText(String.valueOf(urgeInfo.reward_init.get(3).coupon));
            mBinding.btn5Tv.setText(String.valueOf(urgeInfo.reward_init.get(4).coupon));
            mBinding.btn6Tv.setText(String.valueOf(urgeInfo.reward_init.get(5).coupon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置按钮点击监听
        mBinding.payCoinsBtn.setOnClickListener(v -> onPayCoinsClicked(book_id,v));
        // The confirm listener captures this urgeInfo, so each later updateRewards call replaces
        // it with the newer data.
        mBinding.confirmBtn.setOnClickListener(v -> onConfirmClicked(urgeInfo,book_id, v));
    }


    @Override
    public void onBackPressed() {
        // Back goes through the animated close instead of closing at once, so the showing flag
        // gets reset.
        dismissWithAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the window fill the screen, so the root view, whose click closes the dialog,
        // covers it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Paired with the unregister in onStop; while registered, EventCoins posts update the coin
        // label.
        EventBus.getDefault().register(this);

        // 设置点击事件
        mBinding.btn1Lay.setOnClickListener(v -> {
            selectedIndex = 1;
            styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, true);
            styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
            styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
            styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
            styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
            styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
        });

        mBinding.btn2Lay.setOnClickListener(v -> {
            selectedIndex = 2;
            styleButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
            styleButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, true);
            styleButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
            styleButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
            styleButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
            styleButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
        });
        // After these are wired, onCreate clicks option 1, so the first option starts highlighted
        // and selectedIndex is 1.
        mBinding.btn3Lay.setOnClickListener(this::selectOption3);
        mBinding.btn4Lay.setOnClickListener(this::selectOption4);
        mBinding.btn5Lay.setOnClickListener(this::selectOption5);
        mBinding.btn6Lay.setOnClickListener(this::selectOption6);

        // 初始化默认选中第一个按钮
        mBinding.btn1Lay.performClick();

        // 设置根视图点击事件
        mBinding.getRoot().setOnClickListener(this::onRootClicked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCoins message) {
        // Reads the balance from the shared user, not from the event. The MAIN thread mode
        // delivers it on the UI thread, where the view can be updated.
        mBinding.mineCoins.setText(Format.formatDouble(Sera.getUser().coupon_float));
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void dismissWithAnimation() {
        // The content slides down while the whole root fades. Only the fade's end listener resets
        // showing and calls dismiss.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade_bottom);
        mBinding.rootLay.startAnimation(animation);
        Animation animationFade = AnimationUtils.loadAnimation(mContext, R.anim.out_fade);
        animationFade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showing = false;
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(animationFade);
    }

    @Override
    public DialogRewardBinding inflate(LayoutInflater inflater) {
        return DialogRewardBinding.inflate(inflater);
    }

    @Override
    public void show() {
        // Repeat calls are ignored until the exit animation has completed.
        if (showing) return;
        showing = true;
        super.show();
        // Entry animations start after super.show and mirror the two exit animations.
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_bottom));
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade));
    }
}
