/*
 * Shared gate: tryAcquire returns true and resets the static lastActionTime only when more than
 * 500 ms have passed since the last success.
 */
package com.velnomex.manhua.utils;

public class ClickThrottle {

    public static long lastActionTime;

    /** 500 毫秒内只放行一次 */
    public static boolean tryAcquire() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastActionTime > 500) {
            lastActionTime = System.currentTimeMillis(); // 更新动作时间
            return true;
        } else {
            return false;
        }
    }
}
