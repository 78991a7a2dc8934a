package com.cyririx.lib.callback;

/**
 * Overloads carry zero, one or two payloads of the same type T; each is empty by default, so a
 * caller implements only the ones it listens to.
 */
public interface OnSeraCallBack<T> {

    default void onResult(int key) {
    }

    default void onResult(int key, T data) {
    }

    default void onResult(int key, T data, T data1) {
    }

    default void onResult(int count2down, int key, T data, T data1) {
    }

}
