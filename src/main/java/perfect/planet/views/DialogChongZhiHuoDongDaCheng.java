/*
 * Shows a confirm/cancel panel that reports the user's choice through a callback and then hides
 * itself.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.callback.OnSeraCallBack;

import perfect.planet.databinding.DialogChongZhiHuoDongDaChengBinding;

public class DialogChongZhiHuoDongDaCheng extends FrameLayout {


    private final Context mContext;
    private final DialogChongZhiHuoDongDaChengBinding mBinding;

    public DialogChongZhiHuoDongDaCheng(Context context) {
        this(context, null);
    }

    public DialogChongZhiHuoDongDaCheng(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DialogChongZhiHuoDongDaChengBinding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
    }

    /**
     * Wires both buttons and makes the panel visible; confirm reports result code 1 with value 31
     * and cancel with 32, and either click hides the panel again. Each call replaces the previous
     * listeners.
     */
    public void setOnClick(OnSeraCallBack<Integer> back) {
        try {
            mBinding.confirmBtn.setOnClickListener(v -> {
                back.onResult(1, 31);
                setVisibility(GONE);
            });
            mBinding.cancelBtn.setOnClickListener(v -> {
                back.onResult(1, 32);
                setVisibility(GONE);
            });
            setVisibility(VISIBLE);
        } catch (Exception ignored) {
        }
    }

}
