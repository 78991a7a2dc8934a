/*
 * Lets callers style text inside a builder lambda and then show it.
 */
package spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds styled text: buildSpannable gives the text to a block that styles parts of it with
 * applyStyle, and applyTo shows the result in a view.
 */
object SpanStyler {

    fun buildSpannable(text: String, block: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
        SpannableStringBuilder(text).apply(block)

    /** Colours the first occurrence of part. */
    fun SpannableStringBuilder.applyStyle(part: String, textColor: Int) {
        // Only the first match is coloured. In "a+a" with part "a", only index 0 gets the span,
        // and no match leaves the text unchanged.
        val start = indexOf(part)
        if (start < 0) return
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge uncoloured.
        setSpan(ForegroundColorSpan(textColor), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun applyTo(text: CharSequence, view: TextView?) {
        // A null view is ignored.
        view?.text = text
    }
}
