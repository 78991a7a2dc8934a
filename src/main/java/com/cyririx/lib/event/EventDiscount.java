/*
 * Holds one int refresh value, set by a constructor or the setter, and 0 by default.
 */
package com.cyririx.lib.event;

public class EventDiscount {
    int refresh;

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public EventDiscount() {
    }

    public EventDiscount(int refresh) {
        this.refresh = refresh;
    }
}
