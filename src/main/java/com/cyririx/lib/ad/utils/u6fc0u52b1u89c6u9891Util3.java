package com.cyririx.lib.ad.utils;

/**
 * Empty class with no members.
 */
public class u6fc0u52b1u89c6u9891Util3 {

}
