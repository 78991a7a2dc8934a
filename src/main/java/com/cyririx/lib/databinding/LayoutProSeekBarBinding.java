/*
 * Finds the five views of the layout_pro_seek_bar layout and keeps them in typed final fields.
 * inflate attaches the layout's views to a caller's parent and passes that parent to bind. bind
 * resolves bar_group, bar_tv, bl, br and sb in that order and throws naming the first one it
 * cannot find. The resulting binding's root is that parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProSeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout barGroup;

    @NonNull
    public final TextContainer barTv;

    /**
     * bl and br are both declared as ViewContainer, so each id must resolve to that class or a
     * subclass of it.
     */
    @NonNull
    public final ViewContainer bl;

    @NonNull
    public final ViewContainer br;

    @NonNull
    public final SeekBar sb;

    /**
     * Private; only bind creates instances, after every lookup returned a view.
     */
    private LayoutProSeekBarBinding(@NonNull View rootView, @NonNull LinearLayout barGroup,
            @NonNull TextContainer barTv, @NonNull ViewContainer bl, @NonNull ViewContainer br,
            @NonNull SeekBar sb) {
        this.rootView = rootView;
        this.barGroup = barGroup;
        this.barTv = barTv;
        this.bl = bl;
        this.br = br;
        this.sb = sb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProSeekBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if br is missing but the three ids before it are found, the exception names
        // br, and sb is never looked up.
        missingId: {
            id = R.id.bar_group;
            LinearLayout barGroup = ViewBindings.findChildViewById(rootView, id);
            if (barGroup == null) {
                break missingId;
            }

            id = R.id.bar_tv;
            TextContainer barTv = ViewBindings.findChildViewById(rootView, id);
            if (barTv == null) {
                break missingId;
            }

            id = R.id.bl;
            // The result is cast on assignment, so a view at bl that is not a ViewContainer throws
            // ClassCastException instead of the missing-view exception.
            ViewContainer bl = ViewBindings.findChildViewById(rootView, id);
            if (bl == null) {
                break missingId;
            }

            id = R.id.br;
            ViewContainer br = ViewBindings.findChildViewById(rootView, id);
            if (br == null) {
                break missingId;
            }

            id = R.id.sb;
            SeekBar sb = ViewBindings.findChildViewById(rootView, id);
            if (sb == null) {
                break missingId;
            }

            return new LayoutProSeekBarBinding(rootView, barGroup, barTv, bl, br, sb);
        }
        // id is the value set just before the failed lookup, and it is shown in
        // "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutProSeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A runtime guard, since @NonNull alone does not stop a null argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so bind searches parent,
        // including any views it already contained.
        inflater.inflate(R.layout.layout_pro_seek_bar, parent);
        return LayoutProSeekBarBinding.bind(parent);
    }
}
