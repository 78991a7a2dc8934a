/*
 * A FrameLayout that can be built from XML; its setData takes no arguments and has an empty body.
 */
package perfect.planet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FlipperViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setData() {
    }
}
