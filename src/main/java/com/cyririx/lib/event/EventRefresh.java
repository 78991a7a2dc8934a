/*
 * Carries one int tag, read through getTag; the class also defines the codes 2 and 3.
 */
package com.cyririx.lib.event;

public class EventRefresh {
    public static final int 优惠券商品 = 2;
    public static final int 订阅成功 = 3;
    private int tag;

    public EventRefresh(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
