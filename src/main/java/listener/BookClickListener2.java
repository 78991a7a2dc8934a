/*
 * Callback for a tap on a book that passes the whole ListBookBean2 item.
 */
package listener;

import com.velnomex.manhua.bean.ListBookBean2;

public interface BookClickListener2 {
    void onBookClick(ListBookBean2 book);
}
