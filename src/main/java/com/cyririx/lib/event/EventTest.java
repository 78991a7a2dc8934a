/*
 * Carries one string, given at construction, in the public field str.
 */
package com.cyririx.lib.event;

public class EventTest {
    public String str;

    public EventTest(String str) {
        this.str = str;
    }
}
