/*
 * Shows the number of points earned from a sign-in in a dialog that fades in and closes on any tap
 * on its root view.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.velnomex.manhua.databinding.DialogSigninTaskResultBinding;

public class SigninResultDialog extends BaseDialog<DialogSigninTaskResultBinding, OnSeraCallBack<Integer>> {
    private int points;

    public SigninResultDialog(@NonNull Context context,int i) {
        super(context, R.style.sera_base_dialog);
        this.points = i;
    }

    @Override
    public DialogSigninTaskResultBinding inflate(LayoutInflater layoutInflater) {
        return DialogSigninTaskResultBinding.inflate(layoutInflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        // The points get a plus sign and a trailing space, so 5 becomes "+5 ". The text is built
        // without a resource, which is why the lint warning is suppressed.
        mBinding.dialogReceiveTv.setText("+"+points+" ");
        mBinding.getRoot().setOnClickListener(view -> dismiss());
    }
}
