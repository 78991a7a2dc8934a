/*
 * Holds no fields or methods, so an instance carries only its type.
 */
package com.cyririx.lib.event;

public class EventShare {
}
