/*
 * Holds a rectangle, defaulting to Rect2's default, and four optional callbacks that stay null
 * unless passed.
 */
package ui

import geometry.Rect2

class RectRegion(
    private var rect: Rect2 = Rect2.RectDefaults.defaultRect(),
    private var onStart: (() -> Unit)? = null,
    private var onStop: (() -> Unit)? = null,
    private var onChange: (() -> Unit)? = null,
    private var onEnd: (() -> Unit)? = null,
)
