/*
 * Adapter contract for a pile view; bindView and displaying do nothing unless a subclass overrides
 * them.
 */
package com.velnomex.manhua.views.pileView;

import android.view.View;

public abstract class PileBaseAdapter {

    public abstract int getItemCount();

    public abstract int getLayoutId();

    public abstract int getItemPos();

    public abstract int getDataSize();

    public void bindView(View rootView, int position) {
    }

    public void displaying(int position) {
    }
}
