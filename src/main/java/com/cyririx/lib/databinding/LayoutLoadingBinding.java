/*
 * Finds the two views of the layout_loading layout, bg and iv, and keeps them in final fields.
 * inflate attaches the layout's views to a caller's parent and binds that parent; bind throws with
 * the name of the first id it cannot find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.FrameContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameContainer bg;

    @NonNull
    public final ImageView iv;

    private LayoutLoadingBinding(@NonNull View rootView, @NonNull FrameContainer bg,
            @NonNull ImageView iv) {
        this.rootView = rootView;
        this.bg = bg;
        this.iv = iv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // bg is checked before iv, so when both are absent the message names bg.
        missingId: {
            id = R.id.bg;
            // The assignment casts the result, so a bg view that is not a FrameContainer throws
            // ClassCastException here.
            FrameContainer bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            return new LayoutLoadingBinding(rootView, bg, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent because root is non-null, so bind searches parent, including any
        // views it already held.
        inflater.inflate(R.layout.layout_loading, parent);
        return LayoutLoadingBinding.bind(parent);
    }
}
