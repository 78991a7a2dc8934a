/*
 * Shows a pop-up with a coloured arrow until the user closes it. The closed flag is stored in
 * shared preferences under a fixed key, so once it is closed it stays hidden in every later
 * instance. Arrow sizing and colouring do nothing once it is hidden.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import perfect.planet.databinding.LayoutPopBinding;

public class PopoLayout extends LinearLayout {

    private LayoutPopBinding mBinding;
    private Context mContext;

    public PopoLayout(Context context) {
        this(context, null);
    }

    public void initArrow(float w, float h, int topMargin, int rightMargin) {
        if (hidden) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.triangularArrow.getLayoutParams();
        // Width and height are given in dp and converted to pixels, while the two margins are
        // applied unchanged as pixel values.
        layoutParams.width = Screen.get().dpToPxInt(w);
        layoutParams.height = Screen.get().dpToPxInt(h);
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        mBinding.triangularArrow.setLayoutParams(layoutParams);
    }

    public void setColor(String colorStr) {
        if (hidden) {
            return;
        }
        mBinding.triangularArrow.setColor(colorStr);
        mBinding.toastLay.setColor(colorStr);
    }

    private boolean hidden;

    public void 关闭() {
        // Nothing in this class sets the flag back to false.
        hidden = true;
        //标记pop是否关闭
        SP.get().putBoolean("阅读器——音频pop——隐藏", hidden);
        setVisibility(GONE);
    }

    public boolean 展示() {
        // Returns true while the pop-up has not been closed.
        return !hidden;
    }

    public PopoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPopBinding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
        //标记pop是否关闭
        hidden = SP.get().getBoolean("阅读器——音频pop——隐藏", false);
        if (hidden) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

}
