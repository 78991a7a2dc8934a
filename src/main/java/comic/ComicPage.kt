/*
 * Describes one page as shown to a reader: its image, its index and total within a chapter, and
 * the chapter's index, total and title. Equality and hashing cover all six fields, comparing the
 * image through ComicImage's own value equality.
 */
package comic

class ComicPage(
    var image: ComicImage,
    var pagePosition: Int, var pageCount: Int, var chapterPosition: Int, var chapterCount: Int, var chapterTitle: String,
) {

    /**
     * The no-arg form yields an empty-path, zero-size image with every position and count at 0 and
     * an empty title.
     */
    constructor() : this(ComicImage("", 0, 0), 0, 0, 0, 0, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicPage) return false
        
        if (image != other.image) return false
        if (pagePosition != other.pagePosition) return false
        if (pageCount != other.pageCount) return false
        if (chapterPosition != other.chapterPosition) return false
        if (chapterCount != other.chapterCount) return false
        if (chapterTitle != other.chapterTitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + pagePosition
        result = 31 * result + pageCount
        result = 31 * result + chapterPosition
        result = 31 * result + chapterCount
        result = 31 * result + chapterTitle.hashCode()
        return result
    }

    override fun toString(): String = "ComicPage(image=$image, pagePosition=$pagePosition, pageCount=$pageCount, chapterPosition=$chapterPosition, chapterCount=$chapterCount, chapterTitle=$chapterTitle)"
}
