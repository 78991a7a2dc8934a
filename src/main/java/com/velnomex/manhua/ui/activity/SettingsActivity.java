/*
 * Hosts the settings rows for gender, clearing chapter data, language, update check and auto-buy,
 * plus an account button that logs in or out depending on whether Sera's user has a nonzero id.
 * Gender changes go through SetGenderActivity by way of activityLauncher. 当前性别 records the value
 * before launch so that the result callback can tell whether it changed. Auto-buy needs a
 * logged-in user; without one, the login dialog opens with source "setting" and point "autobuy",
 * and an EventLogin carrying those values replays the request. The activity registers on the
 * default EventBus in initViews and unregisters in onDestroy.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.cyririx.lib.Hapi;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.AppVersionBean;
import com.velnomex.manhua.databinding.ActivitySettingBinding;
import com.velnomex.manhua.db.ChapterInfo;
import com.velnomex.manhua.db.ChapterInfoModel;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.views.AppDialog;

import app.nav.MiddlePageManager;

import dialog.AppUpdateDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 设置界面
 */
public class SettingsActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Kept in a field so that the listener's cancel and confirm can dismiss it.
     */
    AppDialog dialog;
    private int 当前性别;
    /**
     * Set when an update check starts and cleared when the server reports a nonzero error or the
     * request fails; while it is set, taps on the update row send nothing.
     */
    private boolean 正在检查更新 = false;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only result 101 triggers the comparison. For example, a 当前性别 of 0 with a stored 1 on
        // return calls 开屏页 and posts EventGender, while 0 and 0 do nothing.
        if (result.getResultCode() == 101) {
            try {
                if (当前性别 != Sera.getGender()) {
                    Hapi.get().开屏页();
                    EventBus.getDefault().post(new EventGender());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        StatusBar.setStyle(this, 2131100621, true);
        mBinding.titleLay.setTitle(getString(2131886949), this::finish);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        mBinding.pageStatus.hide();
        当前性别 = Sera.getGender();

        if(Sera.getUser().id!=0){
            mBinding.setBtn.setText(2131886991);
        }else {
            mBinding.setBtn.setText(2131886862);
        }

        // The listener is in place before the setChecked below, so that call reaches
        // onAutoBuyToggled whenever it changes the box's state.
        mBinding.autoBuyCb.setOnCheckedChangeListener((compoundButton, b) -> onAutoBuyToggled(compoundButton, b));

        mBinding.autoBuyCb.setChecked(Sera.getUser().auto_buy == 1);
        mBinding.genderTv.setText(getString(Sera.getGender() == 0 ? 2131886739 : 2131886871));

        // Only 印尼语, 马来语 and 泰语 get their own label; every other language, including 越南语, shows the
        // 英语 string.
        if (Language.get().印尼语()) {
            mBinding.languageTv.setText(R.string.印尼语);
        } else if(Language.get().马来语()){
            mBinding.languageTv.setText(R.string.马来语);
        }else  if(Language.get().泰语()){
            mBinding.languageTv.setText(R.string.泰语);
        }else {
            mBinding.languageTv.setText(R.string.英语);
        }

        mBinding.appVersionTv.setText("V " + App.get().getVersionName());

        mBinding.setItem2Lay.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Re-reads the gender right before launch so that the result callback compares
                // against the value the user started from.
                当前性别 = Sera.getGender();
                activityLauncher.launch(new Intent(SettingsActivity.this, SetGenderActivity.class));
            }
        });
        // A plain tap deletes all ChapterInfo and ChapterInfoModel rows and calls
        // SeraChapter_.delete(); the long press uses SeraChapter_.deleteAll() instead.
        mBinding.setItem3Lay.setOnClickListener(view -> {
            DataSupport.deleteAll(ChapterInfo.class, "");
            DataSupport.deleteAll(ChapterInfoModel.class, "");
            SeraChapter_.delete();
            Toast.singleToast(2131886082);
        });
        mBinding.setItem3Lay.setOnLongClickListener(view -> clearAllData(view));
        mBinding.setItem4Lay.setOnClickListener(view -> {
            startActivity(new Intent(this, SetLanguageActivity.class));
        });
        mBinding.setItem5Lay.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!正在检查更新) {
                    正在检查更新 = true;
                    checkUpdate();
                }
            }
        });
        mBinding.setBtn.setOnClickListener(view -> {
            onAccountClick(view);
        });

        if (Sera.getUser().third_type == 6 && Sera.getUser().is_bind ==0){// 第三方登录类型 6 且未绑定时隐藏按钮
            mBinding.setBtn.setVisibility(View.GONE);
        }else {
            mBinding.setBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returning true consumes the long press, so the row's click handler does not also run. A
     * failure while reinitialising MiddlePageManager or calling 开屏页 is ignored, and the toast has
     * already been shown by then.
     */
    private static boolean clearAllData(View view) {
        SeraChapter_.deleteAll();
        Toast.singleToast(2131886082);

        try {
            MiddlePageManager.INSTANCE.init();
            Hapi.get().开屏页();
        } catch (Exception e) {
        }
        return true;
    }

    private void onAccountClick(View view) {

        // A nonzero user id counts as logged in, which matches the label that initViews chose for
        // setBtn.
        if (Sera.getUser().id !=0) {
            showLogoutDialog();
        } else {
            PageJumper.getInstance().startLoginDialog(SettingsActivity.this, "setting", "login");
        }
    }

    private void showLogoutDialog() {
        dialog = new AppDialog(this, 0);
        dialog.setListener(new AppDialog.ConfirmListener() {
            @Override
            public void cancel() {
                // Cancel reports 注销登录 with false; confirm reports it with true.
                SeraAnalytics.get().注销登录(false, 1);
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                // Local data is cleared and the user is replaced with an empty UserInfo before
                // EventLogin(false) is posted. Because this activity is registered and posts on
                // the main thread, its own onMessageEvent also clears the auto-buy selection
                // before finish.
                DbOperateUtil.clearDb();
                SeraCollectionBook_.clear();
                Sera.setUser(new UserInfo());

                EventBus.getDefault().post(new EventLogin(false));
                SeraAnalytics.get().注销登录(true, 1);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void onAutoBuyToggled(CompoundButton compoundButton, boolean b) {
        toggleAutoBuy(b);
    }

    private void toggleAutoBuy(boolean b) {
        // Without a logged-in user, nothing is sent. The login dialog opens with the "autobuy"
        // point, and onMessageEvent repeats the request once a matching EventLogin arrives.
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(SettingsActivity.this, "setting", "autobuy");
            return;
        }
        // Sends 0 when the box's selected state is set and 1 otherwise. A callback result of 43
        // resyncs the selected state from the stored user's auto_buy.
        int a = mBinding.autoBuyCb.isSelected() ? 0 : 1;
        ApiUtil.get().开启自动购买(a, new OnSeraCallBack() {
            @Override
            public void onResult(int i) {
                if (i == 43) {
                    mBinding.autoBuyCb.setSelected(Sera.getUser().auto_buy == 1);
                }
            }
        });
    }


    private void checkUpdate() {
        // Shows the loading state, which is hidden again in both onResult and onError.
        mBinding.pageStatus.loading(0);
        HashMap<String, Object> params = User.params();
        // The request carries User.params() plus the installed version code under the key "v".
        params.put("v", App.get().getVersionCode());
        Http http = new Http();
        http.get(Api.UPDATE(), params, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                mBinding.pageStatus.hide();
                try {
                    Gson g = new Gson();
                    AppVersionBean bean = g.fromJson(json, AppVersionBean.class);
                    // An error of 0 opens AppUpdateDialog with bean.data; any other code shows a
                    // toast and clears 正在检查更新 so that the row can be tapped again.
                    if(bean.error == 0){
                        AppUpdateDialog dialog = new AppUpdateDialog(SettingsActivity.this, bean.data);
                        dialog.show();
                    }else{
                        Toast.singleToast(2131886765);
                        正在检查更新 = false;
                    }
                } catch (Exception e) {
                    // A parse failure only prints the stack trace, and the loading state has
                    // already been hidden above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                mBinding.pageStatus.hide();
                Toast.singleToast(2131886898);
                正在检查更新 = false;
            }
        });
    }

    @Override
    public ActivitySettingBinding inflate(LayoutInflater layoutInflater) {
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // A login replays the auto-buy request only when it came from this screen's "autobuy"
        // point, using the same value rule and result-43 resync as toggleAutoBuy. A logout clears
        // the box's selected state.
        if (event.login) {
            if (TextUtils.equals(event.来源, "setting") && TextUtils.equals(event.触点, "autobuy")) {
                int a = mBinding.autoBuyCb.isSelected() ? 0 : 1;
                ApiUtil.get().开启自动购买(a, new OnSeraCallBack() {
                    @Override
                    public void onResult(int i) {
                        if (i == 43) {
                            mBinding.autoBuyCb.setSelected(Sera.getUser().auto_buy == 1);
                        }
                    }
                });
            }
        } else {
            mBinding.autoBuyCb.setSelected(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Refreshes the gender label on each return to this screen, because SetGenderActivity
            // writes the new value while this activity is in the background.
            mBinding.genderTv.setText(Sera.getGender() == 0 ? getString(2131886739) : getString(2131886871));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
