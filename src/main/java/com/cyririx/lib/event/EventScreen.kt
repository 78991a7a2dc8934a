/*
 * Reading-page popup state event; toString joins all five fields with commas.
 */
package com.cyririx.lib.event

/*
 * 书籍阅读页：弹窗状态回调
 * */
class EventScreen(val flag: String, val p: Int, val tag: String, val isVisible: Boolean, val height: Int) {

    override fun toString(): String {
        return "$flag, $p, $tag, $isVisible, $height"
    }

}
