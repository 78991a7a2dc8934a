/*
 * Shows the daily sign-in reward dialog and sends the sign-in request. Callers use open(), which
 * shows the dialog only when the reward list is non-empty, the current user has no signed-in flag
 * and there is no creation stamp from today. onCreate() writes that stamp, fills a seven-column
 * grid from the list and wires the button. Guests are sent to login, while logged-in users call
 * the sign-in endpoint; on success the returned coupon is credited through Sera, the flag is
 * stored and a result dialog appears.
 */
package com.velnomex.manhua.bean.UserInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SignInAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.task.TaskListBean;
import com.velnomex.manhua.bean.task.TaskResultBean;
import com.velnomex.manhua.databinding.DialogSigninTaskBinding;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;

import dialog.SigninResultDialog;

import java.util.HashMap;
import java.util.List;

public class SignInTaskDialog extends BaseDialog<DialogSigninTaskBinding, OnSeraCallBack<Integer>> {

    /**
     * Per-day reward entries for the grid; open() treats null or empty as nothing to show.
     */
    private List<TaskListBean.TaskData.SignCoupon> list;
    /**
     * Consecutive sign-in day count, used both in the header text and as the adapter's sign state.
     */
    private int continue_num;
    private int coins;

    public SignInTaskDialog(@NonNull Context context, List<TaskListBean.TaskData.SignCoupon> list, int continue_num,int coins) {
        super(context, R.style.sera_dialog);
        this.list = list;
        this.continue_num = continue_num;
        this.coins = coins;
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The day count and then the coins fill the format string, so with 3 and 50 both numbers
        // appear in the text and are passed as the two keywords below.
        String highlight =String.format( mContext.getString(R.string.sign_total_days),continue_num,coins);
        TextHighlighter.highlightTwoKeywords(mBinding.signinDayTv,highlight,String.valueOf(continue_num),String.valueOf(coins));
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        mBinding.dayLayChoose.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 7);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.dayLayChoose.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(5), false, 1));
        mBinding.dayLayChoose.setLayoutManager(layoutManager);
        SignInAdapter adapter = new SignInAdapter(mContext);
        mBinding.dayLayChoose.setAdapter(adapter);
        adapter.setData(list);
        adapter.setSignState(true, continue_num);
        mBinding.signinBtnTv.setOnClickListener(v -> {
                    //判断是否登录
                    if (Sera.getUser().id == 0){
                        PageJumper.getInstance().startLoginDialog(mContext,"Welfare3","signin");
                    }else {
                        //签到
                        HashMap<String, Object> params = User.params();
                        new Http().get(Api.TASK_SIGN(), params, new HttpCallBack() {
                            @Override
                            public void onError(Throwable t) {
                                // On a network failure only a toast appears and the dialog stays
                                // open, so the user can press again.
                                Toast.singleToast(R.string.load_error);
                            }

                            @Override
                            public void onResult(String result) {
                                try {
                                    // Dismissed before parsing, so the dialog closes whether or
                                    // not the response reports success.
                                    dismiss();
                                    TaskResultBean taskResultBean = new Gson().fromJson(result,TaskResultBean.class);
                                    // Only error 0 credits coins and stores the flag; any other
                                    // code just leaves the dialog closed.
                                    if (taskResultBean.error ==0) {
                                        //签到成功 刷新金币
                                        TaskResultBean.TaskData data = taskResultBean.data;
                                        Sera.add(data.coupon);
                                        //签到成功 保存已签到
                                        SP.get().putBoolean("isSignIn_"+Sera.getUser().id,true);
                                        new SigninResultDialog(mContext,data.coupon).show();
                                    }
                                }catch (Exception e){
                                    // Malformed JSON or missing data ends up here and is only
                                    // printed.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
        );
        mBinding.closeBtn.setOnClickListener(v -> dismiss());
        // Stamped at creation, and open() compares it with today, so after one appearance the
        // dialog is skipped for the rest of that day.
        SP.get().putLong("SIGN_IN_TASK_DATE_YMD", System.currentTimeMillis());

    }

    /**
     * Call this instead of show(). The checks run in order and the first one that hits dismisses.
     */
    public void open() {
        //先判断是否可签到
        if(list == null || list.size()==0)dismiss();
        else {
            //判断是否已签到
            if (SP.get().getBoolean("isSignIn_"+Sera.getUser().id,false)) {
                dismiss();
            }else {

                //缓存时间判断
                if (Day.get().isToday(SP.get().getLong("SIGN_IN_TASK_DATE_YMD", 0))) {
                    dismiss();
                }  else  show();
            }
        }
    }

    @Override
    public DialogSigninTaskBinding inflate(LayoutInflater inflater) {
        return DialogSigninTaskBinding.inflate(inflater);
    }
}
