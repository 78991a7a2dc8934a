package com.cyririx.lib.callback;

/**
 * Each step is empty by default, so a caller implements only the ones it listens to.
 */
public interface OnLoginCallBack {

    // 开始登录
    default void start() {
    }

    /**
     * Called when login fails, with a state code and message.
     */
    default void fail(int state, String msg) {
    }

    default void success(int channel, String info) {
    }

    default void result(String channelId, String token, String name, String avatar, String email) {
    }

}
