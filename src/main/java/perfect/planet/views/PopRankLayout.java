/*
 * Shows a rank pop-up only for Bagus builds. It starts expanded, collapses to a small tab after a
 * timed delay, and expands again when the tab is tapped. Its close button removes it for good, and
 * other brands hide it on init.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Timer;

import app.nav.BrandConfig;

import perfect.planet.databinding.LayoutPopRankBinding;

public class PopRankLayout extends FrameLayout {

    private final Context mContext;
    private final LayoutPopRankBinding mBinding;
    /**
     * True shows closeLay, the collapsed tab, and false shows openLay; the timer and all click
     * handlers share it.
     */
    private boolean collapsed = false;

    public PopRankLayout(Context context) {
        this(context, null);
    }

    /**
     * 在5s后自动隐藏
     */
    private void scheduleHide() {
        new Timer().start(5, l -> {
            // Acts only when the timer reports 0; other ticks are ignored.
            if (l == 0) {
                collapsed = true;
                updateExpandState();
            }
        });
    }


    /**
     * 更新视觉状态, 展开或者收缩
     */
    private void updateExpandState() {
        if (collapsed) {
            mBinding.openLay.setVisibility(View.GONE);
            mBinding.closeLay.setVisibility(View.VISIBLE);
        } else {
            mBinding.openLay.setVisibility(View.VISIBLE);
            mBinding.closeLay.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件并设置监听
     */
    public void init(OnSeraCallBack<Integer> back) {
        if (BrandConfig.instance.isBagus()) {
            collapsed = false;
            updateExpandState();
            scheduleHide();
            mBinding.closeBtn.setOnClickListener(v -> {
                // Logs view state 21 before hiding the whole pop-up.
                SeraAnalytics.get().view状态(21);
                mBinding.rootLay.setVisibility(View.GONE);
            });
            mBinding.openLay.setOnClickListener(v -> {
                if (!collapsed) {
                    // Taps on the expanded panel report result code 1 with value 0 to the caller;
                    // while collapsed they do nothing.
                    back.onResult(1, 0);
                }
            });
            mBinding.closeLay.setOnClickListener(v -> {
                if (collapsed) {
                    collapsed = false;
                    updateExpandState();
                    // Each re-expand starts a fresh countdown so the panel collapses again.
                    scheduleHide();
                }
            });
        } else {
            mBinding.rootLay.setVisibility(GONE);
        }
    }

    public PopRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPopRankBinding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
    }
}
