/*
 * Carries a single string flag given at construction.
 */
package com.cyririx.lib.event;

public class EventFinish {
    public String flag;

    public EventFinish(String flag) {
        this.flag = flag;
    }
}
