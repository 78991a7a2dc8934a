/*
 * Finds the seven views of the layout_page layout, all with the psl prefix, and keeps them in
 * typed final fields. inflate attaches the layout's views to a caller's parent and passes that
 * parent to bind. bind looks each id up in turn and either returns a binding with no null fields
 * or throws with the first missing id. Two of the fields use container view classes from another
 * package, so the layout must declare those exact types at their ids.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.FrameContainer;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPageBinding implements ViewBinding {
    /**
     * Holds the view given to bind; after inflate this is the caller's parent, and getRoot returns
     * it.
     */
    @NonNull
    private final View rootView;

    /**
     * Declared as TextContainer rather than a button class, so psl_btn must resolve to a
     * TextContainer or a subclass of it.
     */
    @NonNull
    public final TextContainer pslBtn;

    @NonNull
    public final ImageView pslIv;

    @NonNull
    public final LinearLayout pslLay;

    @NonNull
    public final ImageView pslLoadingIv;

    /**
     * Must resolve to a FrameContainer at psl_loading_lay; any other view class fails the cast in
     * bind.
     */
    @NonNull
    public final FrameContainer pslLoadingLay;

    @NonNull
    public final TextView pslTipsTv;

    @NonNull
    public final TextView pslTv;

    /**
     * Private, so instances come only from bind, after every argument has been checked against
     * null.
     */
    private LayoutPageBinding(@NonNull View rootView, @NonNull TextContainer pslBtn,
            @NonNull ImageView pslIv, @NonNull LinearLayout pslLay, @NonNull ImageView pslLoadingIv,
            @NonNull FrameContainer pslLoadingLay, @NonNull TextView pslTipsTv,
            @NonNull TextView pslTv) {
        this.rootView = rootView;
        this.pslBtn = pslBtn;
        this.pslIv = pslIv;
        this.pslLay = pslLay;
        this.pslLoadingIv = pslLoadingIv;
        this.pslLoadingLay = pslLoadingLay;
        this.pslTipsTv = pslTipsTv;
        this.pslTv = pslTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups follow field order. If psl_loading_iv and psl_tv are both missing, only
        // psl_loading_iv is reported, because bind leaves the block at the first null.
        missingId: {
            id = R.id.psl_btn;
            TextContainer pslBtn = ViewBindings.findChildViewById(rootView, id);
            if (pslBtn == null) {
                break missingId;
            }

            id = R.id.psl_iv;
            ImageView pslIv = ViewBindings.findChildViewById(rootView, id);
            if (pslIv == null) {
                break missingId;
            }

            id = R.id.psl_lay;
            LinearLayout pslLay = ViewBindings.findChildViewById(rootView, id);
            if (pslLay == null) {
                break missingId;
            }

            id = R.id.psl_loading_iv;
            ImageView pslLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (pslLoadingIv == null) {
                break missingId;
            }

            id = R.id.psl_loading_lay;
            // A view with this id but of another class gets past the null check and fails at this
            // cast with ClassCastException.
            FrameContainer pslLoadingLay = ViewBindings.findChildViewById(rootView, id);
            if (pslLoadingLay == null) {
                break missingId;
            }

            id = R.id.psl_tips_tv;
            TextView pslTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (pslTipsTv == null) {
                break missingId;
            }

            id = R.id.psl_tv;
            TextView pslTv = ViewBindings.findChildViewById(rootView, id);
            if (pslTv == null) {
                break missingId;
            }

            return new LayoutPageBinding(rootView, pslBtn, pslIv, pslLay, pslLoadingIv,
                    pslLoadingLay, pslTipsTv, pslTv);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into the
        // "package:type/entry" text of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not reject null at run time, so this check does it explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent, so the later lookups can also match views that parent
        // held before this call.
        inflater.inflate(R.layout.layout_page, parent);
        return LayoutPageBinding.bind(parent);
    }
}
