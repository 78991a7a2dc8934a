/*
 * Base activity that builds its screen from a view binding: onCreate inflates it through the
 * subclass, sets its root as the content view, stores the context and then calls initViews.
 * applyOverrideConfiguration keeps only the uiMode of an incoming override. The home button closes
 * the screen. onResume reports the page to PageTrackStatistics unless the class's simple name is
 * in a fixed exclusion list.
 */
package com.cyririx.lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.statistics.PageTrackStatistics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.Toast;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected Context mContext;
    protected T mBinding;

    @Override
    public void applyOverrideConfiguration(Configuration config) {
        if (config != null) {
            try {
                // Saves uiMode, overwrites everything else with the base context's configuration,
                // then restores uiMode. The override therefore differs from the base only in
                // uiMode. If copying throws, the trace is printed and super still receives config.
                int uiMode = config.uiMode;
                config.setTo(getBaseContext().getResources().getConfiguration());
                config.uiMode = uiMode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.applyOverrideConfiguration(config);
    }

    protected void log(String msg) {
        // Logs at error level under "hare-time" with a wall-clock prefix, for example
        // "14:03:07.251 --> msg".
        Log.e("hare-time", Format.formatDate(System.currentTimeMillis(), "HH:mm:ss.SSS") + " --> " + msg);
    }

    /**
     * Must return a non-null binding, because onCreate calls getRoot on it right away.
     */
    public abstract T inflate(LayoutInflater inflater);

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mContext = this;
        // Runs last, so subclasses can rely on mBinding and mContext already being set.
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String activityName = getClass().getSimpleName();
        // Matches exact simple names, so renaming one of these subclasses turns page tracking back
        // on for it.
        if (!activityName.equals("SplashActivity")
                && !activityName.equals("HomeActivity")
                && !activityName.equals("ReadRankActivity")
                && !activityName.equals("BillingDetailsActivity")
                && !activityName.equals("LoginActivity")
                && !activityName.equals("LoginDialogActivity")
                && !activityName.equals("ActivityPayYear")
                && !activityName.equals("NewTaskActivity")) {
            PageTrackStatistics.get().onResume(this, getClass().getSimpleName());
        }
    }

    /**
     * Looks up string resource num and shows it through Toast.singleToast. An unknown id throws
     * inside getString; the exception is caught and printed, and nothing is shown.
     */
    protected void 吐司提示(int num) {
        try {
            String tips = getString(num);
            Toast.singleToast(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
