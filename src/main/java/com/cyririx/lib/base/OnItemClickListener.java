/*
 * Callback for a tapped list item, given both its position and the item itself.
 */
package com.cyririx.lib.base;

public interface OnItemClickListener<E> {
    void onItemClick(int position, E e);
}
