/*
 * Int codes grouped by range: the 1000s through 1300s, a 1004/2004 pair under unipin and a
 * 1005/2005 pair under payermax, the 2000s, and 3001–3002. All values are distinct, so a single
 * int identifies one outcome.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface CbyP {
    // 连接并查询结果
    int 连接回调_查询成功 = 1000;
    int 连接回调_未连接 = 1001;
    int 连接回调_失败 = 1002;
    int 连接回调_查询失败 = 1003;
    int 查询回调_失败 = 1101;
    int 查询回调_商品异常 = 1102;

    int 购买回调_无订单 = 1201;
    int 购买回调_取消 = 1202;
    int 购买回调_其他 = 1203;
    int 支付状态_完成 = 1300;
    int 支付状态_待处理 = 1301;

    // unipin
    int UP请求码 = 1004;
    int UP响应码 = 2004;

    // payermax
    int PM请求码 = 1005;
    int PM响应码 = 2005;

    // 回调和解析
    int 回调_成功 = 2000;
    int 回调_失败 = 2001;
    int 调用_异常 = 2002;
    int 解析_异常 = 2102;
    int 支付_失败 = 2101;

    // 订单接口 3000+
    int 订单接口_回调_失败 = 3001;
    int 订单接口_获取_失败 = 3002;
}
