/*
 * Four int codes: 0 on its own, then 10 to 12 as a consecutive run.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 从哪个章节导航的数据
@Retention(RetentionPolicy.SOURCE)
public @interface CbyR {
    int 新一章 = 0;
    int 重载 = 10;
    int 上一章 = 11;
    int 下一章 = 12;

}
