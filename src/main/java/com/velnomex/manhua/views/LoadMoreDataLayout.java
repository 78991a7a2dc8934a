/*
 * List footer that switches between a loading indicator and an end footer. initView inflates the
 * layout, loads the loading image with Glide and hides both parts. showLoading and showFooter each
 * make the whole view visible and hide the other part, so at most one part shows at a time.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.velnomex.manhua.R;

public class LoadMoreDataLayout extends RelativeLayout {
    private ImageView loadingIv;
    private Context mContext;
    private RelativeLayout footViewLayout;
    private RelativeLayout loadingLayout;

    public LoadMoreDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_loadmore_refresh, this);
        loadingLayout = rootView.findViewById(R.id.loading_lay);
        loadingIv = rootView.findViewById(R.id.loading_iv);
        footViewLayout = rootView.findViewById(R.id.foot_ll);
        Glide.with(mContext).load(R.mipmap.loading).into(loadingIv);
        hideLoading();
        hideFooter();
    }

    /**
     * Hides the whole view but leaves the child states as they are. The next showLoading or
     * showFooter makes the view visible again and sets both parts.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    public void hideFooter() {
        footViewLayout.setVisibility(GONE);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
    }

    public void showFooter() {
        setVisibility(VISIBLE);
        footViewLayout.setVisibility(VISIBLE);
        hideLoading();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        hideFooter();
    }
}
