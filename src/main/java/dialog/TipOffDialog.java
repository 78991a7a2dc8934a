/*
 * Shows a report dialog listing reasons. Each reason row shows a thank-you toast, reports a code
 * through callBack.onResult and closes with an animation. The close button and the background
 * close the dialog without reporting. When the constructor's reason is 1, an extra first row
 * appears that passes 1 as the second argument; the other rows pass 0 there and a reason code in
 * the third place. callBack comes from BaseDialog and must be set before any row is tapped.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.databinding.DialogTipOffBinding;

public class TipOffDialog extends BaseDialog<DialogTipOffBinding, OnSeraCallBack<Integer>> {
    /**
     * Only the value 1 changes anything: it makes row 0 visible and clickable.
     */
    private final int reason;

    public TipOffDialog(@NonNull Context context, int reason) {
        super(context, R.style.sera_base_dialog);
        this.reason = reason;
    }

    private void onCloseClick(View view) {
        dismissAnimated();
    }

    private void onBackgroundClick(View view) {
        dismissAnimated();
    }

    /**
     * These handlers differ only in the code they report, 3 through 10.
     */
    private void onReasonClick3(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,3);
        dismissAnimated();
    }

    private void onReasonClick4(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,4);
        dismissAnimated();
    }

    private void onReasonClick5(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,5);
        dismissAnimated();
    }

    private void onReasonClick6(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,6);
        dismissAnimated();
    }

    private void onReasonClick7(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,7);
        dismissAnimated();
    }

    private void onReasonClick8(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,8);
        dismissAnimated();
    }

    private void onReasonClick9(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,9);
        dismissAnimated();
    }

    private void onReasonClick10(View view) {
        Toast.singleToast(R.string.感谢及时举报);
        callBack.onResult(0,0,10);
        dismissAnimated();
    }

    /**
     * Starts the panel's exit animation and the root fade-out together; dismiss runs when the
     * fade-out ends.
     */
    public void dismissAnimated(){
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_push_up_out));
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.sera_fade_out);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        mBinding.getRoot().startAnimation(loadAnimation);
    }

    @Override
    public DialogTipOffBinding inflate(LayoutInflater layoutInflater) {
        return DialogTipOffBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (reason == 1) {
            mBinding.tipOffTv0.setVisibility(View.VISIBLE);
            // Row 0 shows its own toast and reports (0, 1, 0).
            mBinding.tipOffTv0.setOnClickListener(view -> {
                Toast.singleToast(R.string.截图部分看不到);
                callBack.onResult(0, 1, 0);
                dismissAnimated();
            });
        } else {
            mBinding.tipOffTv0.setVisibility(View.GONE);
        }
        // Rows 1 to 9 report codes 2 to 10 in order; for example, tipOffTv4 reports 5.
        mBinding.tipOffTv1.setOnClickListener(view -> {
            Toast.singleToast(R.string.感谢及时举报);
            callBack.onResult(0,0,2);
            dismissAnimated();
        });
        mBinding.tipOffTv2.setOnClickListener(view -> onReasonClick3(view));
        mBinding.tipOffTv3.setOnClickListener(view -> onReasonClick4(view));
        mBinding.tipOffTv4.setOnClickListener(view -> onReasonClick5(view));
        mBinding.tipOffTv5.setOnClickListener(view -> onReasonClick6(view));
        mBinding.tipOffTv6.setOnClickListener(view -> onReasonClick7(view));
        mBinding.tipOffTv7.setOnClickListener(view -> onReasonClick8(view));
        mBinding.tipOffTv8.setOnClickListener(view -> onReasonClick9(view));
        mBinding.tipOffTv9.setOnClickListener(view -> onReasonClick10(view));
        mBinding.closeBtn.setOnClickListener(view -> onCloseClick(view));
        mBinding.getRoot().setOnClickListener(view -> onBackgroundClick(view));
    }

    @Override
    public void show() {
        // super.show comes first so that the views are created and attached before the enter
        // animations start.
        super.show();
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_push_down_in));
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_fade_in));
    }
}
