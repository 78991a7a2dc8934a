/*
 * Declares a single callback that receives an old and a new Int value.
 */
package perfect.planet.reader

interface OnValueChangedListener {
    fun onValueChanged(oldValue: Int, newValue: Int)
}
