/*
 * The two floats together make the coins a purchase took, and either can be 0.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The coins a purchase took (user_consume_coupon): bought ones and task ones.
 */
public class SeraCoinIngredients implements Serializable {
    public float consumeByCoupon;
    public float consumeTaskCoupon;
}
