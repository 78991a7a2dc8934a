package com.cyririx.lib.callback;

/**
 * Overloads carry zero, one or two payloads of the same type T.
 */
public interface OnSeraCallBack<T> {

    void onResult(int key);

    void onResult(int key, T data);

    void onResult(int key, T data, T data1);

    void onResult(int count2down, int key, T data, T data1);

}
