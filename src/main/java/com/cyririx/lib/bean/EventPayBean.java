/*
 * Each constructor fills one side: either goods, or a type with a discount. The other side stays
 * null, and discount stays 1 when built from goods.
 */
package com.cyririx.lib.bean;

/**
 * What a finished payment bought: the goods, or the kind ("vip", "coins") and its discount.
 */
public class EventPayBean {
    public Goods goods;
    public String type;
    public double discount = 1;

    public EventPayBean(Goods goods) {
        this.goods = goods;
    }

    public EventPayBean(String type, double discount) {
        this.type = type;
        this.discount = discount;
    }
}
