/*
 * Finds the views of the layout_data_list layout once and keeps them in typed final fields, so
 * callers can reach them without repeated lookups. inflate adds the layout's views to a caller's
 * parent and passes that parent to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws with the name of the first id it could not find.
 * getRoot returns the parent, not the layout's own top view.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDataListBinding implements ViewBinding {
    /**
     * Holds whichever view bind was given; after inflate this is the caller's parent group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout footerLay;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final TextView loadingTv;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only bind calls this, and by then it has checked every argument against null.
     */
    private LayoutDataListBinding(@NonNull View rootView, @NonNull LinearLayout footerLay,
            @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv,
            @NonNull TextView loadingTv, @NonNull SwipeRefreshLayout refresh,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.footerLay = footerLay;
        this.layout = layout;
        this.list = list;
        this.loadingIv = loadingIv;
        this.loadingTv = loadingTv;
        this.refresh = refresh;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if footer_lay and layout are found but list is not, the exception names
        // list, and the four later ids are never looked up.
        missingId: {
            id = R.id.footer_lay;
            LinearLayout footerLay = ViewBindings.findChildViewById(rootView, id);
            if (footerLay == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_iv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new LayoutDataListBinding(rootView, footerLay, layout2, list, loadingIv,
                    loadingTv, refresh, scrollView);
        }
        // getResourceName returns the full "package:type/entry" form, and that whole string goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDataListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull only marks the parameter and does not stop a null at run time, so this check
        // gives a clear exception instead.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Given a non-null root and no attach flag, LayoutInflater attaches the new views to
        // parent. bind then searches everything under parent, so a view with the same id that
        // parent already held could be found in place of the new one.
        inflater.inflate(R.layout.layout_data_list, parent);
        return LayoutDataListBinding.bind(parent);
    }
}
