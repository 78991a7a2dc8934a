/*
 * SOURCE retention keeps the annotation out of class files, so it serves only as a holder of
 * string constants. The aliases hold the same values; for example, IN equals 印尼语, which is "in".
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语言: the codes of the languages the app offers, as Language stores them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface 语言 {
    String 英语 = "en";
    String 印尼语 = "in";
    String 马来语 = "ms";
    String 泰语 = "th";
    String 越南语 = "vi";

    String EN = 英语;
    String IN = 印尼语;
    String MY = 马来语;
    String TH = 泰语;
}
