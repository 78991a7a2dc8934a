/*
 * Two public fields hold a reply's error code and message; the class has no logic of its own.
 */
package com.cyririx.lib.base;

/**
 * The backend's envelope: error 0 is success, msg is shown to the user otherwise.
 */
public class BaseBean {
    public int error;
    public String msg;
}
