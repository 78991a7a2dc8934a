/*
 * Holds a minimum and maximum scale. The private range orders the two bounds, so min=5, max=2
 * gives 2..5, and is fixed at construction; equality and hashing use only min and max.
 */
package comic

class ComicScaleRange(
    var min: Int,
    var max: Int,
) {

    private val range: IntRange = IntRange(minOf(min, max), maxOf(min, max))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicScaleRange) return false
        
        if (min != other.min) return false
        if (max != other.max) return false
        return true
    }

    override fun hashCode(): Int {
        var result = min
        result = 31 * result + max
        return result
    }

    override fun toString(): String = "ComicScaleRange(min=$min, max=$max)"
}
