/*
 * Shows a 61dp full-width bar docked to the bottom of the screen, with confirm and cancel controls
 * for a bookshelf delete action. The constructor configures the window, and onCreate inflates the
 * layout and assigns sure. change() therefore needs the dialog to have been shown at least once.
 * The button taps only notify the DeleteOprateListener and never close the bar, so closing it is
 * up to the caller.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.views.container.TextContainer;

@SuppressLint("SetTextI18n")
public class BookShelfDeleteDialog extends Dialog {
    TextView selectBookNumTv;
    TextContainer sure;
    private DeleteOprateListener deleteOprateListener;

    public BookShelfDeleteDialog(@NonNull Context context) {
        super(context, R.style.BdDialog);
        Window window = getWindow();
        // This has to run before setContentView, which is why it sits in the constructor rather
        // than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // FLAG_NOT_TOUCH_MODAL passes touches outside the bar to the windows behind it, so the
        // screen above stays usable while the bar is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = Screen.get().dpToPxInt(61f);
        wl.alpha = 1.0f;
        // A dim amount of 0 leaves the content behind the bar undimmed.
        wl.dimAmount = 0;

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        window.getDecorView().setMinimumHeight(Screen.get().dpToPxInt(61f));
        window.setAttributes(wl);
        setCancelable(false);
    }

    /**
     * true sets a color with alpha 0x80, about half transparent, and false sets the opaque color.
     */
    public void change(boolean isEnable) {
        if (isEnable) {
            sure.setColor("#80EF563F");
        } else {
            sure.setColor("#FFF95738");
        }
    }

    /**
     * Because setCancelable(false) was called, super does not close the dialog, but the listener
     * still receives cancel.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (deleteOprateListener != null)
            deleteOprateListener.cancel();
    }

    @Override
    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_book_shelf_delte);
        sure = findViewById(R.id.updateTz);
        TextView cancel = findViewById(R.id.cancelTz);

        sure.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Neither button dismisses the dialog; the listener decides what happens next.
                if (deleteOprateListener != null)
                    deleteOprateListener.confirm();
            }
        });

        cancel.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (deleteOprateListener != null)
                    deleteOprateListener.cancel();
            }
        });
    }

    public void setListener(DeleteOprateListener listener) {
        deleteOprateListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface DeleteOprateListener {
        void confirm();
        void cancel();
    }
}
