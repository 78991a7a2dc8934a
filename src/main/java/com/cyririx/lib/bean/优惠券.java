/*
 * A plain bean whose private fields are reached through getters and setters. The times use two
 * units: remainTime and the other times are seconds, while endTime is milliseconds. Compare
 * endTime with System.currentTimeMillis() directly, but multiply remainTime by 1000 first, so 30
 * seconds left becomes 30000 ms.
 */
package com.cyririx.lib.bean;

import java.util.List;

/**
 * A discount offer: its goods, images and times (remainTime and the times in seconds, endTime in
 * milliseconds).
 */
public class 优惠券 {
    private int id;
    private int type;
    private int discount;
    private String trigger;
    private String popupImg;
    private String floatImg;
    private String readerImg;
    private int effectTime;
    private int popupTime;
    private int remainTime;
    /**
     * A long, because a millisecond timestamp does not fit in an int.
     */
    private long endTime;
    /**
     * goods and halfScreenGoods are separate lists, and both stay null until set, so check for
     * null before iterating.
     */
    private List<Goods> goods;
    private List<Goods> halfScreenGoods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    public String getReaderImg() {
        return readerImg;
    }

    public void setReaderImg(String readerImg) {
        this.readerImg = readerImg;
    }

    public int getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(int effectTime) {
        this.effectTime = effectTime;
    }

    public int getPopupTime() {
        return popupTime;
    }

    public void setPopupTime(int popupTime) {
        this.popupTime = popupTime;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, so changes made through it change this offer.
     */
    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public List<Goods> getHalfScreenGoods() {
        return halfScreenGoods;
    }

    public void setHalfScreenGoods(List<Goods> halfScreenGoods) {
        this.halfScreenGoods = halfScreenGoods;
    }
}
