/*
 * Appends text to a TextView and turns each 《…》 title, brackets included, into a ClickableSpan.
 * Each span is drawn in the book-store title color without underline. setText(String) walks the
 * string one bracket pair at a time, appending the plain text and then the span. The span's
 * onClick does nothing.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velnomex.manhua.R;

@SuppressLint("AppCompatCustomView")
public class BookContentTextView extends TextView {

    public BookContentTextView(Context context) {
        this(context, null);
    }

    public BookContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A String argument selects this overload over TextView.setText(CharSequence). It appends
     * rather than replaces, so two calls concatenate. Example: "a《B》c" appends "a", then the span
     * "《B》", then "c". The loop also stops when the next 》 comes before the next 《, so for "x》y《z"
     * (index 3, endIndex 1) the whole string is appended as plain text.
     */
    public void setText(String text) {
        int index = text.indexOf("《");
        int endIndex = text.indexOf("》");

        while (index >= 0 && endIndex >= 0 && endIndex > index) {
            String first = text.substring(0, index);
            append(first);

            String sText = text.substring(index, endIndex + 1);
            SpannableString ss = new SpannableString(sText);
            ClickableSpan span = new Clickable(ss.toString());
            ss.setSpan(span, 0, endIndex - index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            append(ss);
            // LinkMovementMethod is what routes taps on the text to the span.
            setMovementMethod(LinkMovementMethod.getInstance());

            // The rest of the text after 》 becomes the new input, and both indexes are recomputed
            // from its start.
            text = text.substring(endIndex + 1);

            index = text.indexOf("《");
            endIndex = text.indexOf("》");
        }
        append(text.substring(0));
    }

    class Clickable extends ClickableSpan {
        private String name;

        public Clickable(String name) {
            this.name = name;
        }

        @Override
        public void onClick(@NonNull View view) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.book_store_item_title_color));
            ds.setUnderlineText(false);
        }
    }
}
