/*
 * Finds the four views of the layout_media_pop layout and keeps them in typed final fields.
 * inflate attaches the layout's views to a caller's parent and passes that parent to bind. bind
 * checks book_cover_iv, close_btn, close_lay and player_btn in that order and throws with the name
 * of the first one missing. getRoot then returns the parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaPopBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Declared as CircleImageView, so the view at book_cover_iv must be that class or a subclass
     * of it.
     */
    @NonNull
    public final CircleImageView bookCoverIv;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final FrameLayout closeLay;

    @NonNull
    public final ImageView playerBtn;

    /**
     * Private; bind calls it only after all four lookups succeed.
     */
    private LayoutMediaPopBinding(@NonNull View rootView, @NonNull CircleImageView bookCoverIv,
            @NonNull ImageView closeBtn, @NonNull FrameLayout closeLay,
            @NonNull ImageView playerBtn) {
        this.rootView = rootView;
        this.bookCoverIv = bookCoverIv;
        this.closeBtn = closeBtn;
        this.closeLay = closeLay;
        this.playerBtn = playerBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMediaPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if only close_lay and player_btn are missing, the message names close_lay,
        // and player_btn is never looked up.
        missingId: {
            id = R.id.book_cover_iv;
            // The generic result is cast on assignment, so a plain ImageView at this id fails with
            // ClassCastException instead of the missing-view exception.
            CircleImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.close_lay;
            FrameLayout closeLay = ViewBindings.findChildViewById(rootView, id);
            if (closeLay == null) {
                break missingId;
            }

            id = R.id.player_btn;
            ImageView playerBtn = ViewBindings.findChildViewById(rootView, id);
            if (playerBtn == null) {
                break missingId;
            }

            return new LayoutMediaPopBinding(rootView, bookCoverIv, closeBtn, closeLay, playerBtn);
        }
        // The id left from the failed step becomes a "package:type/entry" name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMediaPopBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes LayoutInflater attach the views to parent, so bind resolves the
        // ids within parent as a whole.
        inflater.inflate(R.layout.layout_media_pop, parent);
        return LayoutMediaPopBinding.bind(parent);
    }
}
