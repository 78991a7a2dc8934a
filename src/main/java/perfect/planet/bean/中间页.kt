/*
 * Models one entry identified by id whose type string decides its kind; for "discount" the content
 * string is parsed as an integer. init sets type and content, set fills the three counters, and
 * bookList and material must be assigned before use.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraBookInfo
import java.util.ArrayList

/*
 * bookList 推荐书的集合
 * material  广告素材
 * id 广告的id
 * content 广告的值
 * type  广告的类型
 */
data class 中间页(
    var id: Int
) {

    var type = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bookList: ArrayList<SeraBookInfo>
    lateinit var material: Material
    var content: String = ""
    var 读几章出现 = 1
    var 出现几次 = 1
    var 优先级 = 1
    var 序列 = 1      // 该广告在集合的位置

    class Material {
        lateinit var img: String
    }

    fun init(type: String, content: String) {
        this.type = type
        this.content = content
    }

    fun set(readChapters: Int, times: Int, priority: Int) {
        读几章出现 = readChapters
        出现几次 = times
        优先级 = priority
    }


    override fun toString(): String {
        return "\n${优先级}级  第${读几章出现}章出现，出现${出现几次}次 ---> " +
                " $type $id"
    }


    fun 优惠券(): Boolean {
        return type == "discount"
    }

    fun 优惠券ID(): Int {
        try {
            if (优惠券()) {
                // Content "12" yields 12; non-numeric content, or any other type, returns 0.
                return content.toInt()
            }
        } catch (ignore: Exception) {
        }
        return 0
    }

    fun 推荐书(): Boolean {
        return type == "operatePlan"
    }

    fun 累充活动(): Boolean {
        return type == "rechargeCampaign"
    }

}
