/*
 * Carries a type and a flag. When its 标记方法 text contains "onCreate", the first constructor also
 * records 1 or -1 for that type in a static map shared by every instance.
 */
package com.cyririx.lib.event;

import com.cyririx.lib.bean.DeepLinkInfo;

import java.util.HashMap;
import java.util.Map;

public class EventDeepLink {
    private static final Map<Integer, Integer> count = new HashMap<>();
    public int type;

    public boolean flag;

    public static DeepLinkInfo info;

    public EventDeepLink(int type, boolean flag, String 标记方法) {
        this.type=type;
        this.flag=flag;
        if (标记方法.contains("onCreate"))
            count.put(type,flag?1:-1);
    }

    /**
     * True only when types 1, 2, 3 and 4 are each recorded as -1, that is, last marked with flag
     * false.
     */
    public static boolean 深链已查完(){
        return 深链有结果(1) && 深链有结果(2) && 深链有结果(3) && 深链有结果(4);
    }
    private static boolean 深链有结果(int type){
        try {
            // For an unrecorded type, get returns null and unboxing it throws; the catch turns
            // that into false.
            return count.get(type) == -1;
        } catch (Exception e) {
            return false;
        }
    }

    public String 标记方法;

    public EventDeepLink(String 标记方法, int type, boolean flag) {
        this.标记方法 = 标记方法;
        this.type = type;
        this.flag = flag;
    }
}
