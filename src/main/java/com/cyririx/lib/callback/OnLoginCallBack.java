package com.cyririx.lib.callback;

public interface OnLoginCallBack {

    // 开始登录
    void start();

    /**
     * Called when login fails, with a state code and message.
     */
    void fail(int state, String msg);

    void success(int channel, String info);

    void result(String channelId, String token, String name, String avatar, String email);

}
