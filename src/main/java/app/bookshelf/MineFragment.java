/*
 * Drives the profile screen: it fills the header, coins, membership badge, menu visibility and
 * guest-account tip from the user held by Sera, and routes each menu tap to a page. A user id of 0
 * is treated as logged out, and most taps then open a login dialog tagged with source "my" and a
 * touchpoint string instead of their page. When an EventLogin later arrives with login set,
 * onMessageEvent(EventLogin) matches that touchpoint and resumes the interrupted action.
 * refreshUserInfo reruns on resume, on becoming visible, and on login and coin events, so the view
 * follows whatever user Sera holds; the EventBus registration made in initViews is released in
 * onDestroy.
 */
package app.bookshelf;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.event.EventTest;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.databinding.FragmentMineBinding;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.ui.activity.BillingDetailsActivity;
import com.velnomex.manhua.ui.activity.InviteCodeActivity;
import com.velnomex.manhua.ui.activity.SettingsActivity;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.utils.PageJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 我的fragment
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * 问卷调查
     */
    private void openQuestionnaire(View view) {
        // Logged-out users get a login dialog with touchpoint "wenjuan"; after login, the
        // EventLogin handler opens the same survey URL.
        if (Sera.getUser().id == 0) {//没有登录
            PageJumper.getInstance().startLoginDialog(mContext, "my", "wenjuan");
        } else {
            PageJumper.getInstance().startWebView(mContext, getString(R.string.问卷调查), Sera.getUser().question_url);
        }
    }

    /**
     * 打开账单
     */
    private void openBilling(View view) {
        // The early return keeps the billing page from opening without a user; touchpoint
        // "billing" lets the login handler open it afterwards.
        if (Sera.getUser().id == 0) {//没有登录
            PageJumper.getInstance().startLoginDialog(mContext, "my", "billing");
            return;
        }
        Intent intent = new Intent(mContext, BillingDetailsActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 任务中心
     */
    private void openTask(View view) {
        // Touchpoint "task" goes both to the login dialog and to the task page, and the login
        // handler resumes with this same call.
        if (Sera.getUser().id == 0) {//没有登录
            PageJumper.getInstance().startLoginDialog(mContext, "my", "task");
        } else {
            PageJumper.getInstance().startNewTask(mContext, "my", "task");
        }
    }

    /**
     * 邀请好友
     */
    private void openInvite(View view) {
        // The invite page URL comes from SP under a fixed key, not from the user object; the login
        // handler reads the same key for touchpoint "invite".
        if (Sera.getUser().id == 0) {//没有登录
            PageJumper.getInstance().startLoginDialog(mContext, "my", "invite");
        } else {
            PageJumper.getInstance().startWebView(mContext, getString(R.string.邀请好友), SP.get().getString("邀请好友——地址"));
        }
    }

    /**
     * 绑定账户
     */
    private void bindAccount(View view) {
        // There is no login check here because refreshUserInfo hides the bind row while the id is
        // 0; the "my_2" label tells this entry apart from the "my_1" link in the guest tip.
        PageJumper.getInstance().startBindActivity(mContext);
        SeraAnalytics.get().点击绑定("my_2");
    }

    /**
     * 设置
     */
    private void openSettings(View view) {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 常见问题
     */
    private void openFaq(View view) {
        // Same target as openKefu; both rows open the help page.
        PageJumper.getInstance().startHelp(mContext);
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        // Computed once so the sections below share one login state, though several of them read
        // Sera.getUser() again.
        boolean isLogin;
        if (Sera.getUser().id != 0) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        /*用户名*/
        try {
            // Each display section sits in its own try, so a failure in one does not stop the rest
            // from updating.
            if (isLogin) {
                mBinding.userNameTv.setText(Sera.getUser().nickname);
            } else {
                mBinding.userNameTv.setText(R.string.点击登录);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*头像*/
        try {
            if (isLogin) {
                mBinding.userHeadLay.setAvatar(Sera.getUser().avatar);
            } else {
                mBinding.userHeadLay.setEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*金币*/
        try {
            if (isLogin) {
                mBinding.myCoins.setText(Format.formatDouble(Sera.getUser().coupon_float));
            } else {
                mBinding.myCoins.setText("——");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*显示用户信息*/
        try {
            if (isLogin) {
                mBinding.userInfoLay.setVisibility(View.VISIBLE);
                mBinding.userIdTv.setText("ID:" + Sera.getUser().id);
                mBinding.levelIv.setVisibility(View.VISIBLE);

                // 显示SVIP会员信息
                if (Sera.getUser().user_type == 1) {
                    mBinding.levelIv.setImageResource(R.mipmap.svip_icon);
                    // vip_end is scaled by 1000 before formatting; the long literal keeps the
                    // product in long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000
                    // without int overflow.
                    mBinding.svipTimeTv.setText(String.format(getString(R.string.SVIP到期时间), Format.formatDate(Sera.getUser().vip_end * 1000L, "yyyy-MM-dd")));
                    mBinding.svipTimeTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.svipTimeTv.setVisibility(View.GONE);
                    // 会员等级
                    switch (Sera.getUser().vip_level) {
                        case 1:
                            mBinding.levelIv.setImageResource(R.mipmap.icon_level_1);
                            break;
                        case 2:
                            mBinding.levelIv.setImageResource(R.mipmap.icon_level_2);
                            break;
                        case 3:
                            mBinding.levelIv.setImageResource(R.mipmap.icon_level_3);
                            break;
                        case 4:
                            mBinding.levelIv.setImageResource(R.mipmap.icon_level_4);
                            break;
                        case 5:
                            mBinding.levelIv.setImageResource(R.mipmap.icon_level_5);
                            break;
                        default:
                            mBinding.levelIv.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                mBinding.svipTimeTv.setVisibility(View.GONE);
                mBinding.userInfoLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*按钮*/
        try {
            // The bind row shows only for logged-in users, and the author center row only when its
            // URL is stored in SP; the survey row is hidden on every refresh.
            if (Sera.getUser().id == 0) {
                mBinding.itemBindLay.setVisibility(View.GONE);
            } else {
                mBinding.itemBindLay.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(SP.get().getString("作者中心——地址"))) {
                mBinding.itemAuthorCenterLay.setVisibility(View.GONE);
            } else {
                mBinding.itemAuthorCenterLay.setVisibility(View.VISIBLE);
            }

            mBinding.itemWenjuandiaochaLay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hidden first so a user who no longer qualifies loses the button on the next refresh; it
        // is shown only for a logged-in, unbound account with third_type 6 whose 显示切换按钮 flag is
        // set. This part is outside any try, so an exception here reaches the caller.
        mBinding.switchBtn.setVisibility(View.GONE);
        // 显示账号切换按钮
        if (isLogin && (Sera.getUser().third_type == 6) && Sera.getUser().is_bind == 0 && Sera.getUser().显示切换按钮) {
            mBinding.switchBtn.setVisibility(View.VISIBLE);
            mBinding.switchBtn.setOnClickListener(this::logoutAndSwitch);
        }

        // 加载特定语言的SVIP图片
        if (Language.get().印尼语() || Language.get().马来语()) {
            mBinding.svipIv.setImageResource(R.mipmap.my_svip_id);
        } else if (Language.get().泰语()) {
            mBinding.svipIv.setImageResource(R.mipmap.my_svip_th);
        } else {
            mBinding.svipIv.setImageResource(R.mipmap.my_svip_en);
        }

        // A null or empty value from Sera.推荐VIP falls back to the 开通会员 string.
        String titleRecommendVip = Sera.推荐VIP();
        if (TextUtils.isEmpty(titleRecommendVip)) {
            titleRecommendVip = mContext.getString(R.string.开通会员);
        }
        mBinding.svipBtn.setText(titleRecommendVip);

        // 游客账户提示
        updateTemporaryAccountTip();
    }

    /**
     * 更新游客账户提示
     */
    private void updateTemporaryAccountTip() {
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.bgIv.getLayoutParams();
            // Applies to a logged-in account with third_type 6 and is_bind 0, the same test the
            // switch button uses minus its flag.
            if (Sera.getUser().id != 0 && Sera.getUser().third_type == 6 && Sera.getUser().is_bind == 0) {
                String tipText = getString(R.string.游客账户提示);
                String clickString = getString(R.string.游客账户提示绑定);
                SpannableStringBuilder spannable = new SpannableStringBuilder(tipText);

                // The bind phrase must occur inside the tip text; if indexOf returns -1, setSpan
                // throws and the catch skips the rest, leaving the height and tip visibility
                // unchanged.
                int start = tipText.indexOf(clickString);
                int end = start + clickString.length();

                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Four spans cover the same range: bold italic, a click handler that opens binding
                // and logs "my_1", a fixed color and an underline.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View view) {
                        PageJumper.getInstance().startBindActivity(mContext);
                        SeraAnalytics.get().点击绑定("my_1");
                    }

                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        ds.setColor(ds.linkColor);
                        // The text size is copied from the TextView so the clickable phrase
                        // matches the text around it.
                        ds.setTextSize(mBinding.temporaryAccountTipTv.getTextSize());
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#EF563F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mBinding.temporaryAccountTipTv.setText(spannable);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                mBinding.temporaryAccountTipTv.setMovementMethod(LinkMovementMethod.getInstance());

                // The header background grows from 195 dp to 231 dp, 36 dp more, to make room for
                // the tip row.
                layoutParams.height = Screen.get().dpToPxInt(231);
                mBinding.temporaryAccountTipLay.setVisibility(View.VISIBLE);
            } else {
                layoutParams.height = Screen.get().dpToPxInt(195);
                mBinding.temporaryAccountTipLay.setVisibility(View.GONE);
            }
            // The changed params are set back on the view so the new height takes effect.
            mBinding.bgIv.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录并重新登录
     */
    private void logoutAndSwitch(View view) {
        // Local data is cleared and the user replaced before EventLogin(false) is posted, so
        // subscribers, this fragment included, refresh against the new user; the login dialog
        // opens last with touchpoint "switch", which the login handler does not resume.
        DbOperateUtil.clearDb();
        SeraCollectionBook_.clear();
        Sera.setUser(new UserInfo());
        EventBus.getDefault().post(new EventLogin(false));
        SeraAnalytics.get().注销登录(true, 4);
        PageJumper.getInstance().startLoginDialog(mContext, "my", "switch");
    }

    /**
     * 开通年费VIP
     */
    private void openSvip(View view) {
        // Touchpoint "baonian" is used both before and after login, so the login handler reopens
        // the yearly payment with the same arguments.
        if (Sera.getUser().id == 0) {//没有登录
            PageJumper.getInstance().startLoginDialog(mContext, "my", "baonian");
        } else {
            PageJumper.getInstance().startPayYear(mContext, "my", "baonian", 0);
        }
    }

    /**
     * 客服
     */
    private void openKefu(View view) {
        PageJumper.getInstance().startHelp(mContext);
    }

    /**
     * 打开作者中心
     */
    private void openAuthorCenter(View view) {
        PageJumper.getInstance().startWebView(mContext, getString(R.string.作者中心), SP.get().getString("作者中心——地址"));
    }

    public void setClickListeners() {
        // Avatar and name taps act only while logged out; once logged in they do nothing. Rows
        // bound with method references below are plain listeners and get no debounce.
        mBinding.userHeadLay.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (Sera.getUser().id == 0) {//没有登录
                    PageJumper.getInstance().startLoginDialog(mContext, "my", "login_avatar");
                }
            }
        });

        mBinding.userNameTv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (Sera.getUser().id == 0) {//没有登录
                    PageJumper.getInstance().startLoginDialog(mContext, "my", "login_btn");
                }
            }
        });

        mBinding.toCopy.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    // The copied text is the numeric user id; any failure, such as a null
                    // clipboard service, is caught and no toast is shown.
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
                    //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    ClipData clipData = ClipData.newPlainText("Label", String.valueOf(Sera.getUser().id));
                    //把数据集设置（复制）到剪贴板
                    cmb.setPrimaryClip(clipData);
                    Toast.singleToast(R.string.复制成功);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.toPayBtn.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (Sera.getUser().id == 0) {//没有登录
                    PageJumper.getInstance().startLoginDialog(mContext, "my", "buy");
                } else {
                    PageJumper.getInstance().startNewPay(mContext, "my", "buy", 0);
                }
            }
        });

        mBinding.svipBtn.setOnClickListener(this::openSvip);

        mBinding.itemAuthorCenterLay.setOnClickListener(this::openAuthorCenter);
        mBinding.itemWenjuandiaochaLay.setOnClickListener(this::openQuestionnaire);
        mBinding.itemBillingLay.setOnClickListener(this::openBilling);
        mBinding.itemMissionLay.setOnClickListener(this::openTask);
        mBinding.itemInviteLay.setOnClickListener(this::openInvite);

        mBinding.itemInviteCodeLay.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (Sera.getUser().id == 0) {//没有登录
                    PageJumper.getInstance().startLoginDialog(mContext, "my", "invite_code");
                    return;
                }

                Intent intent = new Intent(mContext, InviteCodeActivity.class);
                mContext.startActivity(intent);
            }
        });

        mBinding.itemBindLay.setOnClickListener(this::bindAccount);
        mBinding.itemSetLay.setOnClickListener(this::openSettings);
        mBinding.itemFaqLay.setOnClickListener(this::openFaq);
        mBinding.itemKefuLay.setOnClickListener(this::openKefu);
    }

    @Override
    public void initViews() {
        // Registration here pairs with the unregister in onDestroy; refreshUserInfo follows so the
        // first draw shows the current user.
        EventBus.getDefault().register(this);
        refreshUserInfo();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.userHeadLay.getLayoutParams();
        // The avatar is square with a side of 64/360 of the screen width, so a width of 1080 gives
        // 192.
        layoutParams.height = layoutParams.width = (int) (Screen.get().getWidth() * 64 / 360f);
        mBinding.userHeadLay.setLayoutParams(layoutParams);

        mBinding.myCoins.setText(Format.formatDouble(Sera.getUser().coupon_float));

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.coin_icon);
        if (drawable != null) {
            drawable.setTint(Color.parseColor("#EDD9AE"));
        }

        setClickListeners();
        updateTemporaryAccountTip();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTest eventTest) {
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The try keeps any failure in the refresh from escaping this visibility callback.
            try {
                refreshUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull EventLogin eventLogin) {
        // The refresh runs for every login event, success or not; only successful logins started
        // from this screen (source "my") go on to resume an action. The touchpoint picks it:
        // "buy", "vip", "baonian", "wenjuan", "billing", "task", "invite_code" and "invite" each
        // reopen their page, and any other value, such as "login_avatar" or "switch", stops after
        // the refresh.
        refreshUserInfo();
        if (eventLogin.login) {
            if (TextUtils.equals("my", eventLogin.来源)) {
                if (TextUtils.equals(eventLogin.触点, "buy")) {
                    PageJumper.getInstance().startNewPay(mContext, "my", "buy", 0);
                } else if (TextUtils.equals(eventLogin.触点, "vip")) {
                    // This branch reads the SVIP URL from SP under its own key.
                    PageJumper.getInstance().startWebView(mContext, getString(R.string.超级VIP), SP.get().getString("超级VIP——地址"));
                } else if (TextUtils.equals(eventLogin.触点, "baonian")) {
                    PageJumper.getInstance().startPayYear(mContext, "my", "baonian", 0);
                } else if (TextUtils.equals(eventLogin.触点, "wenjuan")) {
                    PageJumper.getInstance().startWebView(mContext, getString(R.string.问卷调查), Sera.getUser().question_url);
                } else if (TextUtils.equals(eventLogin.触点, "billing")) {
                    Intent intent = new Intent(mContext, BillingDetailsActivity.class);
                    mContext.startActivity(intent);
                } else if (TextUtils.equals(eventLogin.触点, "task")) {
                    PageJumper.getInstance().startNewTask(mContext, "my", "task");
                } else if (TextUtils.equals(eventLogin.触点, "invite_code")) {
                    Intent intent = new Intent(mContext, InviteCodeActivity.class);
                    mContext.startActivity(intent);
                } else if (TextUtils.equals(eventLogin.触点, "invite")) {
                    PageJumper.getInstance().startWebView(mContext, getString(R.string.邀请好友), SP.get().getString("邀请好友——地址"));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull EventCoins eventCoins) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTask eventTask) {
        try {
            // A positive task count shows the dot; zero, a negative count or a failure while
            // reading the event hides it.
            int count = eventTask.task;
            if (count > 0) {
                mBinding.itemMissionDotIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.itemMissionDotIv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mBinding.itemMissionDotIv.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentMineBinding inflate(LayoutInflater inflater) {
        return FragmentMineBinding.inflate(inflater);
    }
}
