/*
 * Shows a modal dialog with two label texts, which the constructor picks from a numeric mode and
 * onCreate applies. A caller builds it with a mode, may register a ConfirmListener through
 * setListener, and calls show. Every handled tap, whether on the backdrop, the cancel area or the
 * confirm area, first calls cancel() on the dialog. It then reports confirm or cancel to the
 * listener if one is set.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnomex.manhua.R;
import com.velnomex.manhua.utils.DebounceClickListener;

@SuppressLint("AppCompatCustomView")
public class AppDialog extends Dialog {
    Context context;
    /**
     * Index 0 labels cancel_tv and index 1 labels confirm_tv.
     */
    private String[] buttonTexts;
    private ConfirmListener confirmListener;

    /**
     * Mode 0 pairs the cancel string with a delete question built from three strings, mode 1 pairs
     * baocun with xiaoguo, and mode 2 pairs cancel with logout. Any other mode calls dismiss() and
     * leaves buttonTexts null.
     */
    public AppDialog(@NonNull Context context, int dialog) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        if (dialog == 0) {
            buttonTexts = new String[] { context.getString(R.string.cancel), context.getString(R.string.delete) + context.getString(org.litepal.R.string.app_name) + "?" };
        } else if (dialog == 1) {
            buttonTexts = new String[] { context.getString(R.string.baocun), context.getString(R.string.xiaoguo) };
        } else if(dialog == 2){
            buttonTexts = new String[]{context.getString(R.string.cancel), context.getString(R.string.logout)};
        } else {
            dismiss();
        }
    }

    @Override
    @SuppressLint({ "CutPasteId", "ClickableViewAccessibility" })
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_version, null));
        LinearLayout appDialog = findViewById(R.id.app_dialog);
        TextView cancelTv = findViewById(R.id.cancel_tv);
        TextView confirmTv = findViewById(R.id.confirm_tv);
        TextView updateTz = findViewById(R.id.updateTz);
        TextView cancelTz = findViewById(R.id.cancelTz);

        // A tap on the app_dialog root is handled like the cancel button.
        appDialog.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                cancel();
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
            }
        });

        // For an unrecognized mode buttonTexts is null, so the exception is caught here and the
        // labels keep their layout texts.
        try {
            cancelTv.setText(buttonTexts[0]);
            confirmTv.setText(buttonTexts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true consumes every touch on the two labels, so taps that land on them do not
        // reach their own click handling.
        confirmTv.setOnTouchListener((view, motionEvent) -> true);
        cancelTv.setOnTouchListener((view, motionEvent) -> true);

        // cancel() closes the dialog and fires any OnCancelListener before the listener hears
        // confirm.
        updateTz.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                cancel();
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
            }
        });

        cancelTz.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                cancel();
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ConfirmListener {
        void confirm();
        void cancel();
    }
}
