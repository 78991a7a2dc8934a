/*
 * Static helper only; deleteAll runs one unconditional delete over the whole _SeraBook table.
 */
package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * Book cache access.
 */
public class _SeraBook_ {

    /**
     * Removes the cached books of every user.
     */
    public static void deleteAll() {
        DataSupport.deleteAll(_SeraBook.class);
    }
}
