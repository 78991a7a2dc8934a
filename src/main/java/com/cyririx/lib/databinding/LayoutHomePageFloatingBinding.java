/*
 * Finds the views of the layout_home_page_floating layout and keeps them in twenty-one typed final
 * fields. inflate attaches the layout's views to a caller's parent and passes that parent to bind.
 * bind looks up every required id in declaration order and stops at the first one that is missing.
 * On success it returns one binding whose fields all refer to live views under that parent, and
 * getRoot returns the parent. The same ids exist in the layout resource, so adding or removing a
 * view there means changing the fields, the constructor arguments and the lookup sequence
 * together.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomePageFloatingBinding implements ViewBinding {
    /**
     * Set once by the constructor; when the binding comes from inflate this is the parent group,
     * not a view from the layout itself.
     */
    @NonNull
    private final View rootView;

    /**
     * Like every public field below, this is final and keeps pointing at the same view object even
     * if that view is later detached from the root.
     */
    @NonNull
    public final TextView countdownName;

    @NonNull
    public final RelativeLayout couponContent;

    @NonNull
    public final FrameLayout couponDialog;

    @NonNull
    public final ImageView couponDialogClose;

    @NonNull
    public final ImageView couponDialogIv;

    @NonNull
    public final FrameLayout couponFloat;

    @NonNull
    public final ImageView couponFloatClose;

    @NonNull
    public final ImageView couponFloatIv;

    @NonNull
    public final TextView couponFloatTime;

    @NonNull
    public final FrameLayout couponFrame;

    @NonNull
    public final FrameLayout dialog;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final FrameLayout dialogFrame;

    @NonNull
    public final ImageView dialogIv;

    @NonNull
    public final ImageView floatClose;

    @NonNull
    public final ImageView floatIv;

    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final FrameLayout p1Float;

    /**
     * tvH, tvM and tvS are declared as TextContainer, so their ids must resolve to that class or a
     * subclass of it, unlike the plain TextView fields above.
     */
    @NonNull
    public final TextContainer tvH;

    @NonNull
    public final TextContainer tvM;

    @NonNull
    public final TextContainer tvS;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * bind's null check.
     */
    private LayoutHomePageFloatingBinding(@NonNull View rootView, @NonNull TextView countdownName,
            @NonNull RelativeLayout couponContent, @NonNull FrameLayout couponDialog,
            @NonNull ImageView couponDialogClose, @NonNull ImageView couponDialogIv,
            @NonNull FrameLayout couponFloat, @NonNull ImageView couponFloatClose,
            @NonNull ImageView couponFloatIv, @NonNull TextView couponFloatTime,
            @NonNull FrameLayout couponFrame, @NonNull FrameLayout dialog,
            @NonNull ImageView dialogClose, @NonNull FrameLayout dialogFrame,
            @NonNull ImageView dialogIv, @NonNull ImageView floatClose, @NonNull ImageView floatIv,
            @NonNull LinearLayout llCountdown, @NonNull FrameLayout p1Float,
            @NonNull TextContainer tvH, @NonNull TextContainer tvM, @NonNull TextContainer tvS) {
        this.rootView = rootView;
        this.countdownName = countdownName;
        this.couponContent = couponContent;
        this.couponDialog = couponDialog;
        this.couponDialogClose = couponDialogClose;
        this.couponDialogIv = couponDialogIv;
        this.couponFloat = couponFloat;
        this.couponFloatClose = couponFloatClose;
        this.couponFloatIv = couponFloatIv;
        this.couponFloatTime = couponFloatTime;
        this.couponFrame = couponFrame;
        this.dialog = dialog;
        this.dialogClose = dialogClose;
        this.dialogFrame = dialogFrame;
        this.dialogIv = dialogIv;
        this.floatClose = floatClose;
        this.floatIv = floatIv;
        this.llCountdown = llCountdown;
        this.p1Float = p1Float;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvS = tvS;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageFloatingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order matches the field order, and only the first missing id is ever
            // reported. If coupon_dialog and dialog are both absent, the message names
            // coupon_dialog because it is checked earlier.
            id = R.id.countdown_name;
            TextView countdownName = ViewBindings.findChildViewById(rootView, id);
            if (countdownName == null) {
                break missingId;
            }

            id = R.id.coupon_content;
            RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
            if (couponContent == null) {
                break missingId;
            }

            id = R.id.coupon_dialog;
            FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
            if (couponDialog == null) {
                break missingId;
            }

            id = R.id.coupon_dialog_close;
            ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (couponDialogClose == null) {
                break missingId;
            }

            id = R.id.coupon_dialog_iv;
            ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
            if (couponDialogIv == null) {
                break missingId;
            }

            id = R.id.coupon_float;
            FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
            if (couponFloat == null) {
                break missingId;
            }

            id = R.id.coupon_float_close;
            ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
            if (couponFloatClose == null) {
                break missingId;
            }

            id = R.id.coupon_float_iv;
            ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
            if (couponFloatIv == null) {
                break missingId;
            }

            id = R.id.coupon_float_time;
            TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
            if (couponFloatTime == null) {
                break missingId;
            }

            id = R.id.coupon_frame;
            FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
            if (couponFrame == null) {
                break missingId;
            }

            // From here on come the views without the coupon prefix. They are required just as
            // strictly, so a layout variant that drops, for example, dialog_close fails bind
            // completely instead of returning a partial binding.
            id = R.id.dialog;
            FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialog_frame;
            FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
            if (dialogFrame == null) {
                break missingId;
            }

            id = R.id.dialog_iv;
            ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogIv == null) {
                break missingId;
            }

            id = R.id.float_close;
            ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
            if (floatClose == null) {
                break missingId;
            }

            id = R.id.float_iv;
            ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
            if (floatIv == null) {
                break missingId;
            }

            id = R.id.ll_countdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.p1_float;
            FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
            if (p1Float == null) {
                break missingId;
            }

            id = R.id.tv_h;
            // The generic lookup result is cast to TextContainer on assignment. A view with this
            // id but of another class throws ClassCastException here, not the missing-view
            // exception.
            TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
            if (tvH == null) {
                break missingId;
            }

            id = R.id.tv_m;
            TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
            if (tvM == null) {
                break missingId;
            }

            id = R.id.tv_s;
            TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
            if (tvS == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null, so no field of the new
            // binding is ever null.
            return new LayoutHomePageFloatingBinding(rootView, countdownName, couponContent,
                    couponDialog, couponDialogClose, couponDialogIv, couponFloat, couponFloatClose,
                    couponFloatIv, couponFloatTime, couponFrame, dialog, dialogClose, dialogFrame,
                    dialogIv, floatClose, floatIv, llCountdown, p1Float, tvH, tvM, tvS);
        }
        // id still holds the value assigned just before the failed lookup, and the message shows
        // its resource name in "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A runtime check, because the @NonNull annotation does not by itself reject a null
        // argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. Because bind then searches
        // all of parent, an older view under parent that shares one of these ids could be matched
        // instead.
        inflater.inflate(R.layout.layout_home_page_floating, parent);
        return LayoutHomePageFloatingBinding.bind(parent);
    }
}
