/*
 * Assigns the ints 1, 2 and 3 to three names; the annotation is kept only in source.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CbyC {
    int google = 1;
    int unipin = 2;
    int payermax = 3;

}
