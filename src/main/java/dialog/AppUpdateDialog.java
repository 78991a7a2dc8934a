/*
 * Shows an update prompt built from one version record: the version as title, scrollable release
 * notes, and an update button that closes the dialog and opens a view intent restricted to the
 * store app. The force flag decides whether a cancel button is offered, and type decides which
 * link is opened.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.App;
import com.velnomex.manhua.bean.AppVersionBean;
import com.velnomex.manhua.databinding.DialogAppUpdateBinding;

public class AppUpdateDialog extends BaseDialog<DialogAppUpdateBinding, OnSeraCallBack<Integer>> {

    private AppVersionBean.AppVersionInfo versionInfo;

    public AppUpdateDialog(@NonNull Context context, AppVersionBean.AppVersionInfo versionInfo) {
        super(context, 2131951946);
        this.versionInfo = versionInfo;
    }

    @Override
    public DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return DialogAppUpdateBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);

        mBinding.updateTitleTv.setText(versionInfo.version);
        mBinding.updateInfoTv.setText(versionInfo.update_info);

        // Lets long notes scroll inside the text view's own bounds.
        mBinding.updateInfoTv.setMovementMethod(new ScrollingMovementMethod());

        // With force 0 a cancel button dismisses the dialog; with force 1 it is hidden but keeps
        // its layout space; any other value leaves the layout's own visibility.
        if (versionInfo.force == 0) {
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
            mBinding.cancelBtn.setOnClickListener(v -> {
                dismiss();
            });
        } else if (versionInfo.force == 1) {
            mBinding.cancelBtn.setVisibility(View.INVISIBLE);
        }

        mBinding.updateAppBtn.setText(mContext.getString(2131886960));
        mBinding.updateAppBtn.setOnClickListener(v -> {
            dismiss();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Type 0 opens the server-given down_url; any other type opens the store details
                // page for this app's package name.
                if (versionInfo.type==0){
                    intent.setData(Uri.parse(versionInfo.down_url));
                }else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ App.get().getPackageName()));
                }
                // The package restriction applies in both branches, so a type 0 URL is also
                // handled only by that package; if no activity matches, startActivity throws and
                // the catch just logs it.
                intent.setPackage("com.android.vending");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
