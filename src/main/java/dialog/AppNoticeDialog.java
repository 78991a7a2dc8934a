/*
 * Shows the content of one notice in a scrolling text view with two buttons that both just close
 * the dialog. The notice passed in must be non-null, because onCreate reads its content field
 * directly.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.velnomex.manhua.bean.UserInfo.NoticeBean;
import com.velnomex.manhua.databinding.DialogAppNoticeBinding;

public class AppNoticeDialog extends BaseDialog<DialogAppNoticeBinding, OnSeraCallBack<Integer>> {
    private NoticeBean notice;

    public AppNoticeDialog(@NonNull Context context,NoticeBean notice) {
        super(context, R.style.sera_base_dialog);
        this.notice = notice;
    }

    @Override
    public DialogAppNoticeBinding inflate(LayoutInflater layoutInflater) {
        return DialogAppNoticeBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        mBinding.infoTv.setText(notice.content);
        // ScrollingMovementMethod lets the text view scroll on its own when the notice is longer
        // than the view.
        mBinding.infoTv.setMovementMethod(new ScrollingMovementMethod());
        // Neither button reports through a callback; both only dismiss.
        mBinding.okBtn.setOnClickListener(v -> dismiss());
        mBinding.cancelBtn.setOnClickListener(v-> dismiss());
    }
}
