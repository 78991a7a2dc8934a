/*
 * Callback for a tap on a book that passes only its numeric id.
 */
package listener;

public interface BookClickListener {
    void onBookClick(int bookId);
}
