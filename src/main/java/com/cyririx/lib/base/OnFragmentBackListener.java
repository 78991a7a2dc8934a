/*
 * A false return leaves the back key to whoever asked.
 */
package com.cyririx.lib.base;

/**
 * A fragment's own handling of the back key; true when it consumed it.
 */
public interface OnFragmentBackListener {
    boolean onBackPressed();
}
