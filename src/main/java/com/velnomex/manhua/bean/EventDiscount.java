/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.velnomex.manhua.bean;

public class EventDiscount {
}
