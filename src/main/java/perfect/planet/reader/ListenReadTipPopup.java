package perfect.planet.reader;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import perfect.planet.R;

public class ListenReadTipPopup extends BubbleAttachPopupView {
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_listen_read_tip;
    }

    /**
     * Passes a null context to the superclass, so this popup has no context of its own.
     */
    protected ListenReadTipPopup() {
        super(null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
