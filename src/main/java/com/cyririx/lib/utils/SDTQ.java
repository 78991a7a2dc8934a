/*
 * An immutable holder fixed at construction: each accessor returns the value passed in the same
 * position, so new SDTQ<>(1, "a", 2L, true).o2() returns "a".
 */
package com.cyririx.lib.utils;

/**
 * Four values held together.
 */
public class SDTQ<A, B, C, D> {
    private final A o1;
    private final B o2;
    private final C o3;
    private final D o4;

    public SDTQ(A o1, B o2, C o3, D o4) {
        this.o1 = o1;
        this.o2 = o2;
        this.o3 = o3;
        this.o4 = o4;
    }

    public A o1() {
        return o1;
    }

    public B o2() {
        return o2;
    }

    public C o3() {
        return o3;
    }

    public D o4() {
        return o4;
    }
}
