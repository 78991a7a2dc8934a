/*
 * Holds one comic image: a path of any type plus its width and height. Equality and hashing use
 * all three fields, so equal path and size compare equal; a null path hashes as 0.
 */
package comic

class ComicImage(
    var path: Any?,
    var width: Int, var height: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicImage) return false
        
        if (path != other.path) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String = "ComicImage(path=$path, width=$width, height=$height)"
}
