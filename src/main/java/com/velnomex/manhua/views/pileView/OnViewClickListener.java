/*
 * Callback receiving a page value and a position value for an item click.
 */
package com.velnomex.manhua.views.pileView;

public interface OnViewClickListener {
    public void onNewReleaseItemClick(int page, int posi);
}
