/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.adapter;

public final class Placeholder {}
