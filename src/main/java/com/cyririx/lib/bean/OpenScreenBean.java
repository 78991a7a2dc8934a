/*
 * Built with its position and plan id; set() then adds the slot it belongs to. The image, jump and
 * weight fields are assigned separately and keep their defaults, null or 0, until then.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * One plan of an open-screen slot; order is its place in the slot's list.
 */
public class OpenScreenBean implements Serializable {
    public int order;
    public int plan_id;
    public String plan_img;
    public int jumpType;
    public String jumpValue;
    public int day_num;
    public int weight;
    public int slot_id;
    public String slot_type;
    public String slot_name;

    public OpenScreenBean(int order, int plan_id) {
        this.order = order;
        this.plan_id = plan_id;
    }

    public void set(int slot_id, String slot_type, String slot_name) {
        this.slot_id = slot_id;
        this.slot_type = slot_type;
        this.slot_name = slot_name;
    }
}
