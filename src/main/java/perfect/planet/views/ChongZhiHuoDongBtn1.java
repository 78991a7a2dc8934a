/*
 * Inflates its layout into itself and hides at once; nothing shown here makes it visible again, so
 * it only fills an empty, gone slot in a layout.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import perfect.planet.databinding.BtnChongZhiHuoDong1Binding;

@Deprecated
public class ChongZhiHuoDongBtn1 extends FrameLayout {

    private final Context mContext;
    private final BtnChongZhiHuoDong1Binding mBinding;

    public ChongZhiHuoDongBtn1(Context context) {
        this(context, null);
    }

    public ChongZhiHuoDongBtn1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = BtnChongZhiHuoDong1Binding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
        setVisibility(View.GONE);
    }
}
