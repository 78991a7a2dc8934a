/*
 * Decides which page, if any, the reader shows between chapters, keeps count of how often each
 * kind was shown, and reports those shows to analytics. In list mode, MiddlePageCallback expands
 * the server's item list into one entry per chapter slot in middlePages. resolvePageType then
 * reads the entry at a cursor that is stored per day, and updateCursor advances that cursor. In
 * config mode, the callback stores a configuration of ranks and limits, computeDisplayType picks a
 * kind from it, and showMiddlePage raises the stored show counts and keeps per-session ShownRecord
 * lists. getPageForChapter records each chapter's chosen type in typeByChapterId for reportShown,
 * and rollbackShownCounts and clearShownRecords undo or reset the session's counts.
 */
package app.nav

import android.graphics.Typeface
import android.text.TextUtils

import com.google.gson.Gson

import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.优惠券
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP

import org.greenrobot.eventbus.EventBus

import novel.reader.NovelConfig

import org.json.JSONObject

import perfect.planet.bean.MiddleDiscountBean
import perfect.planet.bean.ReaderMiddlePageBean
import perfect.planet.bean.中间页
import perfect.planet.views.PopupAndFloatingLayout

/**
 * 阅读页中间页管理器。
 *
 * 负责拉取中间页数据、决定各章节要展示的中间页类型、
 * 统计优惠券/推荐书/热门书的展示次数，并上报中间页展示。
 */
object MiddlePageManager {

    /**
     * The three show-count keys are prefixes: each count is stored under the prefix followed by a
     * coupon id or showId, so each coupon or book set keeps its own count in SP.
     */
    private val discountCountKey = "middle_discount_show_number"
    private val recommendCountKey = "middle_recommend_show_number"
    private val hotCountKey = "middle_hot_show_number"
    /**
     * Holds the per-session chapter count that showMiddlePage compares with startChapter; each
     * showMiddlePage call raises it by one, and clearShownRecords sets it back to 0.
     */
    private val readCountKey = "reader_middle_page_read_number"

    /** 阅读器—中间页—游标 */
    class PageCursor(
        val date: String,
        /** 当前在第几条 */
        var cursor: Int) {

        /**
         * Equality covers both date and cursor, which matches the fields hashCode below combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageCursor) return false

            if (date != other.date) return false
            return cursor == other.cursor
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + cursor
            return result
        }

        override fun toString(): String {
            return "DDD(date=$date, 游标=$cursor)"
        }
    }

    /**
     * Records one chapter id whose show count showMiddlePage raised; shown turns true once
     * reportShown meets that chapter, and rollbackShownCounts subtracts the count again for
     * records still false.
     */
    class ShownRecord(val id: Int, var shown: Boolean)

    /** 服务器返回的中间页（按章节展开后） */
    lateinit var middlePages: List<中间页>

    /**
     * These fields hold a text-settings snapshot written by recordTextConfig and read by
     * isConfigMatch; each field is compared with the same NovelConfig property it was filled from,
     * so the two methods must keep the same pairing.
     */
    private var readTextSize = 0f
    private var readTypeface: Typeface? = null
    private var readLineSpacing = 0f
    /**
     * Stores the type getPageForChapter chose for each chapter id; reportShown reads it in list
     * mode, so an id never resolved gives null, matches no branch and reports nothing.
     */
    private val typeByChapterId = mutableMapOf<Int, Int>()
    /**
     * Holds the content of the most recently resolved 推荐书 entry, not tied to any chapter id;
     * reportShown builds the book page name from it.
     */
    private var currentContent = ""

    /**
     * Each list holds this session's chapters counted by showMiddlePage, one list per kind;
     * clearShownRecords empties all three.
     */
    private val shownDiscounts = mutableListOf<ShownRecord>()
    private val shownRecommends = mutableListOf<ShownRecord>()
    private val shownHotBooks = mutableListOf<ShownRecord>()

    /**
     * Set when the reader jumps to a chapter from its chapter list and kept until the book is
     * loaded again: the chapter before the one jumped to is then not preloaded as a neighbour.
     */
    private var chapterSelected = false

    fun init() {

    }

    /**
     * Sets the flag that isInMiddlePage returns; only clearShownRecords sets it back to false.
     */
    fun notifyChapterSelected() {
        chapterSelected = true
    }

    fun isInMiddlePage(): Boolean = chapterSelected

    /**
     * Returns the page type and the middlePages index it came from, or -1 when no list entry
     * applies. List mode gives 0 for none, 1 for coupon, 2 or 3 for books and 4 for 累充活动. Config
     * mode gives 0, 1, 2 or 3 from showMiddlePage, with index -1. Any other mode gives 0. In
     * config mode each call also raises the read count, so resolving the same chapter twice counts
     * it twice toward startChapter.
     */
    fun getPageForChapter(chapter: Int): Pair<Int, Int> = when {
        MiddlePageMode.isListMode() -> resolvePageType(chapter).also { typeByChapterId[chapter] = it.first }
        MiddlePageMode.isConfigMode() -> showMiddlePage(chapter).also {
            typeByChapterId[chapter] = it
        }.let {
            Pair(it, -1)
        }

        else -> Pair(0, -1).also { typeByChapterId[chapter] = 0 }
    }

    /**
     * Reads the stored current coupon; callers treat null as having no coupon.
     */
    fun getCurrentDiscount(): 优惠券? {
        return SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券::class.java)
    }

    /**
     * The order of the checks matters: isDiscountShownEnough dereferences the current coupon with
     * !!, and || stops before reaching it when no coupon is stored or its ReadingPage trigger is
     * off.
     */
    fun isDiscountBlocked(discountData: ReaderMiddlePageBean.ShowBean.DiscountBean): Boolean {
        return (SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券::class.java) == null
                || !PopupAndFloatingLayout.getTrigger(SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券::class.java), PopupAndFloatingLayout.ReadingPage)
                || isDiscountShownEnough(discountData))
    }

    /**
     * Example: coupon id 7 with showNum 3 reads key middle_discount_show_number7; counts 0 to 2
     * still allow a show, and 3 or more block it.
     */
    fun isDiscountShownEnough(discountData: ReaderMiddlePageBean.ShowBean.DiscountBean): Boolean {
        val currentCount = SP.get().getInt(discountCountKey + getCurrentDiscount()!!.id, 0)
        return currentCount >= discountData.showNum
    }

    /**
     * Exhausted once the count under this showId reaches showNum or the book list is empty;
     * isHotBookExhausted applies the same rule with its own key prefix.
     */
    fun isRecommendExhausted(recommendData: ReaderMiddlePageBean.ShowBean.RecommendBookBean): Boolean {
        val currentCount = SP.get().getInt(recommendCountKey + recommendData.showId, 0)
        return (currentCount >= recommendData.showNum || recommendData.bookList.size == 0)
    }

    fun isHotBookExhausted(hotBookData: ReaderMiddlePageBean.ShowBean.HotBookBean): Boolean {
        val currentCount = SP.get().getInt(hotCountKey + hotBookData.showId, 0)
        return (currentCount >= hotBookData.showNum || hotBookData.bookList.size == 0)
    }

    /**
     * Type 2 returns the recommended books and any other type returns the hot books, both read
     * from the stored config.
     */
    fun getBooksForType(type: Int): List<SeraBookInfo> {
        val middlePageData = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
        return if (type == 2) middlePageData.show.recommendBook.bookList else middlePageData.show.hotBook.bookList
    }

    /**
     * middlePages is lateinit, so reading it before MiddlePageCallback has assigned it throws;
     * resolvePageType, hasMorePages and updateCursor catch that and act as if there were no
     * entries.
     */
    private fun loadMiddlePages(): List<中间页> {
        middlePages.isEmpty()
        return middlePages
    }

    /**
     * 按出现章节与优先级把中间页展开成逐条列表，出现前的空档用“空白”占位。
     */
    private fun expandForSource(promo: MutableList<中间页>): MutableList<中间页> {
        // Each pass ranks the remaining items against xVal, the slot reached so far, and takes the
        // first one. It pads with 空白 entries up to that item's 读几章出现 slot, appends the item 出现几次
        // times and removes it from promo. The loop stops once promo is empty or an exception
        // escapes.
        val result = mutableListOf<中间页>()
        var xVal = 0
        var hasRemaining = true

        while (hasRemaining) {
            try {
                val sorted = arrangeBySlot(xVal, promo)
                if (sorted.isEmpty()) {
                    hasRemaining = false
                } else {
                    val first = sorted[0]
                    try {
                        // Example: with result empty and a first item whose 读几章出现 is 3, length is
                        // 1, so 空白 entries are added for slots 1 and 2, and the item then starts
                        // at index 2.
                        val length = result.size + 1
                        if (first.`读几章出现` > length) {
                            for (i in length until first.`读几章出现`) {
                                中间页(0).apply {
                                    init("空白", "")
                                    set(i, first.`读几章出现` - length, 100)
                                    result.add(this)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }

                    // xVal jumps to the item's start slot if it has not reached it yet, then moves
                    // past the slots the item fills; for example, xVal 0 with start 3 and 出现几次 2
                    // ends at 5.
                    if (xVal == 0 || xVal < first.`读几章出现`) {
                        xVal = first.`读几章出现`
                    }

                    xVal += first.`出现几次`

                    val repeat = first.`出现几次`
                    for (j in 1..repeat) {
                        result.add(first)
                    }

                    // Removal is by id, so promo shrinks by one item per pass.
                    promo.firstOrNull { it.id == first.id }?.let { promo.remove(it) }
                }
            } catch (_: Exception) {
                break
            }
        }
        return result
    }

    /**
     * Swaps only the 序列 ranks, never the list positions, and only when they are out of order, so
     * after the call item i holds the smaller rank of the two.
     */
    private fun swapOrder(list: MutableList<中间页>, i: Int, j: Int) {
        if (list[i].`序列` > list[j].`序列`) {
            val tmp = list[i].`序列`
            list[i].`序列` = list[j].`序列`
            list[j].`序列`= tmp
        }
    }

    /**
     * Compares every ordered pair and gives the smaller 序列 to one item of the pair. An item
     * already due (读几章出现 at or below readingCursor) wins over one not yet due. Two due items are
     * ordered by lower 优先级. Two items not yet due are ordered by earlier 读几章出现, then by lower 优先级.
     * Ranks are written into the caller's objects, so they carry over into the next pass.
     */
    private fun arrangeBySlot(readingCursor: Int, items: MutableList<中间页>): MutableList<中间页> {
        try {
            for (i in items.indices) {
                for (j in items.indices) {
                    if (i == j) continue

                    if (readingCursor < items[j].`读几章出现`) {
                        if (items[i].`读几章出现` < items[j].`读几章出现`) {
                            swapOrder(items, i, j)
                        } else if (items[i].`读几章出现` == items[j].`读几章出现`) {
                            if (items[i].`优先级` < items[j].`优先级`) {
                                swapOrder(items, i, j)
                            } else {
                                swapOrder(items, j, i)
                            }
                        } else {
                            swapOrder(items, j, i)
                        }
                    } else if (items[i].`读几章出现` <= readingCursor) {
                        if (items[i].`优先级` < items[j].`优先级`) {
                            swapOrder(items, i, j)
                        } else {
                            swapOrder(items, j, i)
                        }
                    } else {
                        swapOrder(items, j, i)
                    }
                }
            }
        } catch (_: Exception) {
        }

        val result = items.toMutableList()
        try {
            // After expandForSource has removed the item ranked 1, the remaining ranks start at 2,
            // so they are lowered by one to start at 1 again; on the first pass xVal is 0 and
            // nothing is shifted.
            if (readingCursor != 0) {
                for (i in items.indices) {
                    items[i].`序列` = items[i].`序列` - 1
                }
            }

            // Each item is placed at index 序列 - 1 of a copy; a rank outside the list throws, the
            // exception is swallowed, and the copy comes back only partly reordered.
            for (i in result.indices) {
                result[items[i].`序列` - 1] = items[i]
            }
        } catch (_: Exception) {
        }

        return result
    }

    /**
     * 根据中间页配置决定本章展示的中间页类型，并累计对应的展示次数
     */
    fun showMiddlePage(chapterId: Int): Int {
        // The count rises on every call, before the config check, so chapters count toward
        // startChapter even when no page is shown.
        try {
            incrementReadCount()
        } catch (ex: Exception) {
        }
        val middlePageData = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
        if (middlePageData == null) return 0

        val discountData = middlePageData.show.discount
        val recommendData = middlePageData.show.recommendBook
        val hotBookData = middlePageData.show.hotBook
        // Example: with startChapter 5 and the count reset to 0 by clearShownRecords, the first
        // four calls return 0 and the fifth can show a page.
        val startChapter = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java).startChapter

        // computeDisplayType answers 1 for none, 2, 3 and 4 for coupon, while this method returns
        // 0 for none, 2, 3 and 1 for coupon, matching the list-mode codes. Each branch calls
        // computeDisplayType again, and each call re-reads the stored config.
        if (computeDisplayType() == 2) {  // 若推荐书籍展示
            if (getReadCount() >= startChapter) {
                // A chapter raises the recommend count only once per session, and repeat calls for
                // it still return 2; its ShownRecord starts unshown so rollbackShownCounts can
                // take the count back.
                val alreadyShown = shownRecommends.map { record -> record.id }
                if (!alreadyShown.contains(chapterId)) {
                    val data = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
                    val currentCount = SP.get().getInt(recommendCountKey + data.show.recommendBook.showId, 0)
                    SP.get().putInt(recommendCountKey + data.show.recommendBook.showId, currentCount + 1)
                    Log.w("zmg", "显示推荐书籍")
                    shownRecommends.add(ShownRecord(chapterId, false))
                }
                return 2
            }
        } else if (computeDisplayType() == 3) {  // 若热门书籍展示
            if (getReadCount() >= startChapter) {
                // Applies the same once-per-chapter counting as above, under the hot-book key.
                val alreadyShown = shownHotBooks.map { record -> record.id }
                if (!alreadyShown.contains(chapterId)) {
                    val data = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
                    val currentCount = SP.get().getInt(hotCountKey + data.show.hotBook.showId, 0)
                    SP.get().putInt(hotCountKey + data.show.hotBook.showId, currentCount + 1)
                    Log.w("zmg", "显示热门书籍")
                    shownHotBooks.add(ShownRecord(chapterId, false))
                }
                return 3
            }
        } else if (computeDisplayType() == 4) {  // 若展示优惠券
            if (getReadCount() >= startChapter) {
                val alreadyShown = shownDiscounts.map { record -> record.id }
                if (!alreadyShown.contains(chapterId)) {
                    // The !! needs a stored coupon; computeDisplayType returns 4 only when
                    // isDiscountBlocked was false, which requires one to have been stored at that
                    // moment.
                    val currentCount = SP.get().getInt(discountCountKey + getCurrentDiscount()!!.id, 0)
                    SP.get().putInt(discountCountKey + getCurrentDiscount()!!.id, currentCount + 1)
                    Log.w("zmg", "显示优惠券")
                    shownDiscounts.add(ShownRecord(chapterId, false))
                }
                return 1
            }
        }
        return 0
    }

    /**
     * Reads and writes back through SP, so the count survives restarts until clearShownRecords
     * sets it to 0.
     */
    fun incrementReadCount() {
        Log.w("zmg", "章节阅读数量加1")
        SP.get().putInt(readCountKey, getReadCount() + 1)
    }

    fun getReadCount(): Int {
        return SP.get().getInt(readCountKey, 0)
    }

    /**
     * Sends the user id and token and leaves the reply to MiddlePageCallback; an exception while
     * building the request is swallowed, so the earlier data stays in place.
     */
    fun fetchMiddlePage() {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            Http().get(Api.阅读器中间页(), params, MiddlePageCallback())
        } catch (_: Exception) {
        }
    }

    fun resolvePageType(chapterId: Int): Pair<Int, Int> {
        try {
            val list = loadMiddlePages()
            if (list.isEmpty()) return Pair(0, -1)

            // The cursor is kept per calendar day: a missing cursor, or one dated another day, is
            // replaced by cursor 0 for today, so the entries are walked from the start again each
            // day.
            var cursor = SP.get().getObject<PageCursor>("阅读器—中间页—游标", PageCursor::class.java)
            if (cursor == null) {
                cursor = PageCursor(Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
                SP.get().putObject("阅读器—中间页—游标", cursor)
            } else {
                if (cursor.date != Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")) {
                    cursor = PageCursor(Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
                    SP.get().putObject("阅读器—中间页—游标", cursor)
                }
            }

            val listSize = list.size

            // updateCursor can move the cursor to list.size, and such a cursor gives no page.
            if (cursor.cursor < 0 || cursor.cursor >= listSize) return Pair(0, -1)

            val readPromo = list[cursor.cursor]
            Log.e("zzs", "FunRead中间页类型： ${readPromo.type}   游标: ${cursor.cursor}")
            // A 优惠券 entry shows a coupon page only for a nonzero user id and a coupon whose
            // endTime is still ahead; otherwise the type is 0, but the cursor index is still
            // returned.
            if (readPromo.`优惠券`()) {
                val discount = getCurrentDiscount()
                Log.e("zzs", "FunRead中间页： 用户id = ${Sera.getUser().id}  优惠券 = ${discount}   优惠券过期 = ${discount?.let { it.endTime <= System.currentTimeMillis() }}")
                return if (Sera.getUser().id != 0 && discount != null && discount.endTime > System.currentTimeMillis()) {
                    Log.e("zmg", "$chapterId: \t 优惠券")
                    Pair(1, cursor.cursor)
                } else {
                    Pair(0, cursor.cursor)
                }
            }
            else if(readPromo.`累充活动`()){
                return if(Sera.getUser().id == 0){
                    Pair(0, cursor.cursor)
                }
                else{
                    Log.e("zmg", "$chapterId: \t 累充活动")
                    Pair(4, cursor.cursor)
                }
            }
            else if (readPromo.`推荐书`()) {
                Log.e("zmg", "$chapterId: \t 推荐书")
                currentContent = readPromo.content
                return if (currentContent == "48") {
                    Pair(3, cursor.cursor)
                } else {
                    Pair(2, cursor.cursor)
                }
            }
        } catch (ex: Exception) {
        }
        // Entries matching none of the three checks end here, as do exceptions.
        return Pair(0, -1)
    }

    /**
     * Example: with 4 entries and today's cursor at 2 this returns true, and at 3 it returns
     * false. A cursor from another day means resolvePageType will restart at 0, so any non-empty
     * list counts as having more. A missing cursor makes the !! throw, and the answer is false.
     */
    fun hasMorePages(): Boolean {
        try {
            if (MiddlePageMode.isListMode()) {
                val list = loadMiddlePages()
                if (list.isEmpty()) return false
                val cursor = SP.get().getObject<PageCursor>("阅读器—中间页—游标", PageCursor::class.java)!!
                if (cursor.date == Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")) {
                    return cursor.cursor + 1 < list.size
                } else if (list.isNotEmpty()) {
                    return true
                }
            }
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * Advances today's cursor by one; a missing cursor, or one from another day, is replaced by
     * cursor 0 for today without advancing. str and the -1111 values only feed the log line.
     */
    fun updateCursor(str: String) {
        try {
            if (MiddlePageMode.isListMode()) {
                val list = loadMiddlePages()
                if (list.isEmpty()) {
                    val temp_old = -1111
                    val temp_new = -1111
                    Log.i("zzs", "设置中间页游标  游标: < ${temp_old} --> $temp_new >   chapter : ${str}")
                    return
                }
                var temp_old = -1111
                val cursor = SP.get().getObject<PageCursor>("阅读器—中间页—游标", PageCursor::class.java)
                if (cursor != null) {
                    val oldCursor = cursor.cursor
                    if (cursor.date == Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")) {
                        var temp_new = -1111
                        // This check lets the cursor reach list.size, one past the last index,
                        // after which resolvePageType returns no page and hasMorePages returns
                        // false.
                        if (cursor.cursor < list.size) {
                            cursor.cursor++
                            SP.get().putObject("阅读器—中间页—游标", cursor)
                            temp_new = cursor.cursor
                        }
                        Log.i("zzs", "设置中间页游标  游标: < ${oldCursor} --> $temp_new >   chapter : ${str}")
                        return
                    }
                    temp_old = oldCursor
                }
                val newCursor = PageCursor(Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
                SP.get().putObject("阅读器—中间页—游标", newCursor)
                val temp_new = newCursor.cursor
                Log.i("zzs", "设置中间页游标  游标: < ${temp_old} --> $temp_new >   chapter : ${str}")
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * In list mode, the analytics name comes from the type recorded for the chapter, and at most
     * one report is made per call. Otherwise, or after an exception in list mode, the ShownRecord
     * lists are scanned, and matching records are marked shown and reported through
     * reportExposure.
     */
    fun reportShown(item: SeraChapterInfo, pageIndex: Int) {
        try {
            if (MiddlePageMode.isListMode()) {
                var middlePageName = ""
                var locationId = ""

                if (typeByChapterId[item.id] == 1) {
                    middlePageName = "coupons"
                    EventBus.getDefault().post(MiddleDiscountBean(item.id))

                    val sku = getCurrentDiscount()
                    if (sku != null) {
                        // Builds the location id from the coupon's type and getDiscount value,
                        // using the same mapping as reportExposure; any other combination reports
                        // an empty id.
                        val pointTag = when {
                            sku.type == 3 && sku.getDiscount() == 8 -> "new_vip_first"
                            sku.type == 3 && sku.getDiscount() == 6 -> "new_vip_second"
                            sku.type == 4 && sku.getDiscount() == 8 -> "new_vip_normal"
                            else -> ""
                        }
                        locationId = pointTag
                    }

                } else if (typeByChapterId[item.id] == 4) {
                    middlePageName = "recharge_operation"
                } else if (typeByChapterId[item.id] == 2 || typeByChapterId[item.id] == 3) {
                    // An empty currentContent leaves the name empty, so nothing is reported for
                    // books.
                    val bookPageName = "middle_page_book_$currentContent"
                    if (bookPageName != "middle_page_book_") {
                        middlePageName = bookPageName
                    }
                }

                Log.w("zmg", "${item.id}: \t${typeByChapterId[item.id]}     $middlePageName")
                if (!TextUtils.isEmpty(middlePageName)) {
                    SeraAnalytics.get().中间页展示(middlePageName, pageIndex, item.chapter_order, locationId)
                }
                return
            }
        } catch (ex: Exception) {
        }

        // Marking a record shown stops rollbackShownCounts from subtracting its count; a chapter
        // with records in several lists is reported once per list.
        for (data in shownDiscounts) {
            if (data.id == item.id) {
                data.shown = true
                Log.w("zmg", "展示了优惠券")
                EventBus.getDefault().post(MiddleDiscountBean(item.id))
                reportExposure(item, true, pageIndex, 1)
            }
        }
        for (data in shownRecommends) {
            if (data.id == item.id) {
                data.shown = true
                reportExposure(item, false, pageIndex, 2)
            }
        }
        for (data in shownHotBooks) {
            if (data.id == item.id) {
                data.shown = true
                reportExposure(item, false, pageIndex, 3)
            }
        }
    }

    /**
     * flag gives coupons; otherwise type 2 gives recommended_book and any other type gives
     * feature_book. locationId stays empty when no coupon is stored or reading it throws.
     */
    fun reportExposure(item: SeraChapterInfo, flag: Boolean, pageIndex: Int, type: Int) {
        var locationId = ""
        try{
            if(getCurrentDiscount() != null)
            {
                if ((getCurrentDiscount()!!.type == 3 && getCurrentDiscount()!!.getDiscount() == 8)) {
                    locationId = "new_vip_first"
                }
                if (getCurrentDiscount()!!.type == 3 && getCurrentDiscount()!!.getDiscount() == 6) {
                    locationId = "new_vip_second"
                }
                if ((getCurrentDiscount()!!.type == 4 && getCurrentDiscount()!!.getDiscount() == 8)) {
                    locationId = "new_vip_normal"
                }
            }
        }catch (ex:Exception){
        }

        val middlePageName = if (flag) "coupons" else if (type == 2) "recommended_book" else "feature_book"
        SeraAnalytics.get().中间页展示(middlePageName, pageIndex, item.chapter_order, locationId)
    }

    /**
     * 按优惠券/推荐书/热门书的 rank 与剩余展示次数决定展示类型：
     * 1 不展示，2 推荐书，3 热门书，4 优惠券
     */
    fun computeDisplayType(): Int {
        val bean = SP.get().getObject<ReaderMiddlePageBean>("reader_middle_page", ReaderMiddlePageBean::class.java)
        if (bean == null || bean.switchX == 0) return 1
        val discount = bean.show.discount
        val recommend = bean.show.recommendBook
        val hot = bean.show.hotBook
        val d = bean.show.discount.rank
        val r = bean.show.recommendBook.rank
        val h = bean.show.hotBook.rank
        return when {
            // This branch orders coupon, recommend, hot.
            d < r && r < h -> when {
                isDiscountBlocked(discount) -> if (!isRecommendExhausted(recommend)) 2 else if (!isHotBookExhausted(hot)) 3 else 1
                else -> 4
            }

            // Here coupon ranks first and hot is at or below recommend: the order is coupon, hot,
            // recommend.
            d < r && d < h -> when {
                isDiscountBlocked(discount) -> if (!isHotBookExhausted(hot)) 3 else if (!isRecommendExhausted(recommend)) 2 else 1
                else -> 4
            }

            // Here hot is at or below coupon, which is below recommend: the order is hot, coupon,
            // recommend.
            d < r -> when {
                isHotBookExhausted(hot) -> if (!isDiscountBlocked(discount)) 4 else if (!isRecommendExhausted(recommend)) 2 else 1
                else -> 3
            }

            // Here recommend is at or below coupon, which is below hot: the order is recommend,
            // coupon, hot.
            d < h -> when {
                isRecommendExhausted(recommend) -> if (!isDiscountBlocked(discount)) 4 else if (!isHotBookExhausted(hot)) 3 else 1
                else -> 2
            }

            // From here on coupon ranks last or ties; with hot below recommend the order is hot,
            // recommend, coupon.
            r > h -> when {
                isHotBookExhausted(hot) -> if (!isRecommendExhausted(recommend)) 2 else if (!isDiscountBlocked(discount)) 4 else 1
                else -> 3
            }

            else -> when {
                // This covers the remaining cases, including all ranks equal: the order is
                // recommend, hot, coupon. So with every rank 1, recommended books come first while
                // they have books and count left.
                isRecommendExhausted(recommend) -> if (!isHotBookExhausted(hot)) 3 else if (!isDiscountBlocked(discount)) 4 else 1
                else -> 2
            }
        }
    }

    /**
     * Typeface is compared with ==, which calls equals.
     */
    fun isConfigMatch(cfg: NovelConfig): Boolean =
        cfg.textSize == readLineSpacing && cfg.lineSpaceScale == readTextSize && cfg.textFont == readTypeface

    /**
     * Logs each previous value beside the incoming one, then overwrites the snapshot that
     * isConfigMatch compares against.
     */
    fun recordTextConfig(cfg: NovelConfig) {
        Log.i("zzs", "<${cfg.textSize} --> $readLineSpacing>   <${cfg.lineSpaceScale} --> $readTextSize>   <${cfg.textFont} --> $readTypeface>")
        readLineSpacing = cfg.textSize

        readTextSize = cfg.lineSpaceScale

        readTypeface = cfg.textFont
    }

    /**
     * Subtracts one from the stored count for each record never marked shown, under the current
     * coupon id or showId. The records stay in the lists, so a second call before
     * clearShownRecords subtracts again. An unshown coupon record needs a stored coupon because of
     * !!.
     */
    fun rollbackShownCounts() {
        for(data in shownDiscounts){
            if(!data.shown){
                val currentCount = SP.get().getInt(discountCountKey + getCurrentDiscount()!!.id,0)
                SP.get().putInt(discountCountKey + getCurrentDiscount()!!.id, currentCount -1)
            }
        }
        for(data in shownRecommends){
            if(!data.shown){
                val tempData = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
                val currentCount = SP.get().getInt(recommendCountKey + tempData.show.recommendBook.showId,0)
                SP.get().putInt(recommendCountKey + tempData.show.recommendBook.showId, currentCount -1)
            }
        }
        for(data in shownHotBooks){
            if(!data.shown){
                val tempData = SP.get().getObject("reader_middle_page", ReaderMiddlePageBean::class.java)
                val currentCount = SP.get().getInt(hotCountKey + tempData.show.hotBook.showId,0)
                SP.get().putInt(hotCountKey + tempData.show.hotBook.showId, currentCount -1)
            }
        }
    }

    /**
     * index is the second value of the pair from getPageForChapter; the result is null outside
     * list mode or when index is out of range.
     */
    fun getMiddlePage(index: Int): 中间页? {
        if (!MiddlePageMode.isListMode()) return null
        val list = loadMiddlePages()
        if (list.isEmpty() || index < 0 || index >= list.size) return null
        return list[index]
    }

    /**
     * Resets only session state: typeByChapterId, the stored day cursor and the show counts are
     * kept.
     */
    fun clearShownRecords() {
        chapterSelected = false
        shownDiscounts.clear()
        shownRecommends.clear()
        shownHotBooks.clear()
        SP.get().putInt(readCountKey, 0)
    }

    class MiddlePageCallback : HttpCallBack() {
        /**
         * Sums 出现几次 over the parsed entries; each list-mode reply recomputes it from 0.
         */
        private var totalShowCount = -1

        override fun onResult(str: String) {
            try {
                val json = JSONObject(str)
                val code = json.optInt("error")
                val message = json.optString("msg")
                // Any nonzero error field ends handling and leaves the stored data unchanged.
                if (code != 0) return

                if (MiddlePageMode.isConfigMode()) {
                    val data = json.optString("data")
                    val bean = Gson().fromJson(data, ReaderMiddlePageBean::class.java)
                    // Config mode stores the data object under reader_middle_page, the key every
                    // config reader in this object uses.
                    SP.get().putObject("reader_middle_page", bean)

                } else if (MiddlePageMode.isListMode()) {
                    val data = json.optJSONObject("data") ?: return
                    val promoArray = data.optJSONArray("middlePage") ?: return
                    totalShowCount = 0
                    val promoList = ArrayList<中间页>()
                    for (i in 0 until promoArray.length()) {
                        val obj = promoArray.getJSONObject(i)
                        val slot = 中间页(obj.optInt("id")).apply {
                            // 序列 starts at 1 in server order; arrangeBySlot treats it as the rank
                            // that maps to index 序列 - 1.
                            `序列` = i+1
                        }
                        val type = obj.optString("type")
                        val content = obj.optString("content")
                        slot.init(type, content)
                        slot.set(obj.optInt("start_chapter_num"), obj.optInt("show_num"), obj.optInt("rank"))

                        val material = obj.optJSONObject("material")
                        if (material != null) {
                            slot.material = 中间页.Material()
                            slot.material.img = material.optString("img")
                        }

                        val books = obj.optJSONArray("bookList")
                        if (books != null) {
                            slot.`bookList` = ArrayList<SeraBookInfo>()
                            for (j in 0 until books.length()) {
                                val bookObj = books.getJSONObject(j)
                                val book = SeraBookInfo()
                                book.id = bookObj.optInt("id")
                                book.thumb = bookObj.optString("thumb")
                                book.title = bookObj.optString("title")
                                book.description = bookObj.optString("description")

                                val tagArray = bookObj.optJSONArray("tag")
                                // Only the first tag of each book is kept.
                                if (tagArray != null && tagArray.length() > 0) {
                                    val tagObj = tagArray.getJSONObject(0)
                                    book.tag = ArrayList()
                                    val tag = TagBean().apply {
                                        id = tagObj.optInt("id")
                                        tag_name = tagObj.optString("tag_name")
                                    }
                                    book.tag.add(tag)
                                }
                                slot.`bookList`.add(j, book)
                            }
                        }
                        totalShowCount += slot.`出现几次`
                        promoList.add(i, slot)
                    }
                    applyPages(promoList)
                }
            } catch (ex: Exception) {
            }
        }

        private fun applyPages(promoList: MutableList<中间页>) {
            // The expansion removes items from promoList as it goes. An existing cursor is kept
            // even when dated another day, since resolvePageType resets it on use.
            middlePages = expandForSource(promoList)
            // 初始化游标
            if (SP.get().getObject<PageCursor>("阅读器—中间页—游标", PageCursor::class.java) == null) {
                val cursor = PageCursor(Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
                SP.get().putObject("阅读器—中间页—游标", cursor)
            }
        }

        override fun onError(t: Throwable) {}
    }

}
