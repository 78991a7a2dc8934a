/*
 * Bubble popup attached to an anchor view, with content inflated from layout_listen_read_tip;
 * onCreate adds nothing beyond the base setup.
 */
package perfect.planet.reader;

import android.content.Context;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import perfect.planet.R;

public class ListenReadTipPopup extends BubbleAttachPopupView {
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_listen_read_tip;
    }

    public ListenReadTipPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
