/*
 * An empty public class in the ad utilities package, with no fields, constructors or methods.
 */
package com.cyririx.lib.ad.utils;

public class 激励视频Util3 {

}
