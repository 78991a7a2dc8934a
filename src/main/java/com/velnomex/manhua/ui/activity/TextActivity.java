/*
 * Shows a static text page chosen by the integer "type" extra: 1 shows the user agreement and 2
 * the privacy rules. A missing or zero type closes the page at once.
 */
package com.velnomex.manhua.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityTextBinding;
import com.velnomex.manhua.utils.DebounceClickListener;

public class TextActivity extends BaseActivity<ActivityTextBinding> {

    @Override
    public ActivityTextBinding inflate(LayoutInflater layoutInflater) {
        return ActivityTextBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.three_I, true);
        int type = getIntent().getIntExtra("type", 0);
        // The extra defaults to 0 when absent, so a launch without "type" closes immediately.
        if (type == 0){
            finish();return;
        }
        // The debounced listener keeps a rapid double tap from finishing twice.
        mBinding.backBtn.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Lets long agreement text scroll inside the TextView itself.
        mBinding.tv.setMovementMethod(new ScrollingMovementMethod());
        // A type other than 1 or 2 leaves the title and body as the layout defines them.
        if (type==1){
            mBinding.titleNameTv.setText(R.string.user_agreement);
            mBinding.tv.setText(R.string.user_agreement_msg);
        }else if (type==2){
            mBinding.titleNameTv.setText(R.string.private_rule);
            mBinding.tv.setText(R.string.user_private_msg);
        }
    }
}
