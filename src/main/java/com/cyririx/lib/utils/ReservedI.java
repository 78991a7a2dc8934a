/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.cyririx.lib.utils;

public final class ReservedI {
}
