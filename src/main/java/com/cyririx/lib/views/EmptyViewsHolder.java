/*
 * Declares a final class with no members, so it holds no state and offers no behaviour.
 */
package com.cyririx.lib.views;

public final class EmptyViewsHolder {

}
