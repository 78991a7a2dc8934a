/*
 * Builds a rate-the-app prompt whose two buttons record the user's answer and the current time in
 * SP before closing. The first button marks the app as rated and tries to open its Play Store
 * page. The second marks it as not rated. The prompt text fills the app name into a formatted
 * resource string.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.databinding.DialogAppOpenBinding;

public class AppOpenDialog extends BaseDialog<DialogAppOpenBinding, OnSeraCallBack<Integer>> {
    public AppOpenDialog(@NonNull Context context) {
        super(context, R.style.sera_base_dialog);
    }

    @Override
    public DialogAppOpenBinding inflate(LayoutInflater layoutInflater) {
        return DialogAppOpenBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        mBinding.tips.setText(String.format(mContext.getString(R.string.如喜欢我们的软件),mContext.getString(org.litepal.R.string.app_name)));
        mBinding.btn1.setOnClickListener(v -> {
            // The flag and close time are written before the store page is opened, so they are
            // saved even if the launch fails.
            SP.get().putBoolean("已经评价过了", true);
            SP.get().putLong("弹窗关闭时间", System.currentTimeMillis());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + App.get().getPackageName()));
                // Limiting the intent to the Play Store package makes startActivity throw when
                // that app is missing. The catch only prints the trace, and the dialog still
                // closes.
                intent.setPackage("com.android.vending");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        });
        mBinding.btn2.setOnClickListener(v -> {
            SP.get().putBoolean("已经评价过了", false);
            SP.get().putLong("弹窗关闭时间", System.currentTimeMillis());
            dismiss();
        });
        dismiss();
    }
}
