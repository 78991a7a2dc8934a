/*
 * Builds the unlock panel for one chapter inside the reader. bindView first applies the page
 * config, the shade gradient and the day or night colours, then calls bindUnlockState.
 * bindUnlockState picks the logged-out, borrow, ad-unlock or coin-unlock layout from the user, the
 * book's book_type and the brand flags in BrandConfig. showPrices builds the price line as
 * spannable text, and highlightNumber does the same for the highlighted counts. Child visibilities
 * are set per branch, and the final step reads adTv's visibility, so it must stay after the
 * branches.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.nav.BrandConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.utils.Language
import novel.base.BaseBindingHolder
import reader.layout.NovelPage
import novel.reader.NovelConfig
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderUnlockBinding
import java.util.regex.Pattern

/**
 * Page holder for one chapter's unlock panel; book, bookInfo and chapter are fixed at construction
 * and passed on to bindUnlockState on each bind.
 */
class ReaderUnlockItem(/*外部参数*/
    page: NovelPage,
    private val book: SeraBookInfo,
    private val bookInfo: SeraBookInfoByUser,
    val chapter: 章节内容,
) : BaseBindingHolder<NewReaderUnlockBinding>(page) {

    override val layoutId: Int
        get() = R.layout.new_reader_unlock

    /**
     * View binding's bind() only looks up views by id, so it must get a view inflated from the
     * layout named by layoutId, or it throws.
     */
    override fun createBinding(view: View): NewReaderUnlockBinding = NewReaderUnlockBinding.bind(view)

    @SuppressLint("Range")
    override fun bindView(context: Context, binding: NewReaderUnlockBinding, page: NovelPage?, position: Int, config: NovelConfig) {
        val brand = BrandConfig

        // A flipType of 6 removes the bottom bar from the layout (GONE); any other value hides it
        // but keeps its space (INVISIBLE).
        if(config.flipType == 6){
            binding.bottomLay.visibility = View.GONE
        }else{
            binding.bottomLay.visibility = View.INVISIBLE
        }

        binding.readerContentTv.config = config
        if(page!=null)binding.readerContentTv.setPage(page)
        binding.unlockLay.setBackgroundColor(config.backgroundColor)

        // 颜色
        val pageBackgroundColors = ReaderSettings.backgroundColors
        val c = pageBackgroundColors.first
        // Builds a three-stop shade from fully transparent white to the page colour; replacing #
        // with #B3 adds an alpha byte to c, which assumes c is a six-digit #RRGGBB string, e.g.
        // #F5F0E6 becomes #B3F5F0E6.
        binding.shadeLay.setColor("#00FFFFFF", c.replace("#","#B3"),c)

        binding.autoTv.setText(R.string.自动购买提示语)
        binding.taskBtn.setText(R.string.去做任务获取金币)
        // Both branches colour the same views; only the day branch sets the btn gradient, and
        // setButtonColors below then runs in both modes.
        if(ReaderSettings.isNightMode){
            binding.titleTv.setTextColor(Color.parseColor("#C0C0C0"))
            binding.contentTv.setTextColor(Color.parseColor("#999999"))
            binding.adBtnTv.setTextColor(Color.parseColor("#333333"))
            binding.adTv.setTextColor(Color.parseColor("#999999"))
            binding.adBtn.setBorder(1,"#333333")
            binding.adBtn.setColor("#DEDEDE")
            binding.tipTv.setTextColor(Color.parseColor("#999999"))
            binding.autoTv.setTextColor(Color.parseColor("#999999"))
            binding.lineIv.setImageResource(R.mipmap.dotted_line_night)
            binding.userCoinsTv.setTextColor(Color.parseColor("#999999"))
            binding.needCoinsTv.setTextColor(Color.parseColor("#666666"))
        }else{
            // 渐变色按钮
            binding.btn.setColor(ReaderSettings.gradientColors.first, ReaderSettings.gradientColors.second)

            binding.titleTv.setTextColor(Color.parseColor("#333333"))
            binding.contentTv.setTextColor(Color.parseColor("#666666"))
            binding.adBtnTv.setTextColor(Color.parseColor("#333333"))
            binding.adTv.setTextColor(Color.parseColor("#666666"))
            binding.adBtn.setBorder(1,"#333333")
            binding.adBtn.setColor("#FFFFFF")
            binding.tipTv.setTextColor(Color.parseColor("#666666"))
            binding.autoTv.setTextColor(Color.parseColor("#999999"))
            binding.lineIv.setImageResource(R.mipmap.dotted_line_day)
            binding.userCoinsTv.setTextColor(Color.parseColor("#666666"))
            binding.needCoinsTv.setTextColor(Color.parseColor("#999999"))
        }
        ReaderSettings.setButtonColors(binding.btn) // 解锁

        // These three brands read the per-book flag bookInfo.勾选自动解锁, where only an explicit true
        // selects the image; all other brands read the account-wide auto_buy and select it only
        // when it equals 1.
        if (brand.isTopNovel || brand.isLivros || brand.isVelnomex) {
            binding.autoIv.setImageResource(ReaderSettings.getSelectorRes(bookInfo.勾选自动解锁 == true))
        } else {
            binding.autoIv.setImageResource(ReaderSettings.getSelectorRes(Sera.getUser().auto_buy == 1))
        }

        ReaderSettings.setTaskButtonStyle(binding.taskBtn)
        ReaderSettings.setGiftIcon(context,binding.taskBtn)

        binding.svipIv.init(0)
        binding.svipIv.暗黑模式(ReaderSettings.isNightMode)

        // 数据绑定
        bindUnlockState(position, binding, book, bookInfo, chapter)
    }

   /**
    * Chooses one of four states in this order: logged out (user id 0), borrow (book_type 4 with a
    * positive borrow_num), ad unlock (book_type 3) or coin unlock. It then sets the texts and
    * visibilities for that state.
    */
   private fun bindUnlockState(position: Int, binding: NewReaderUnlockBinding, book: SeraBookInfo, bookInfo: SeraBookInfoByUser, chapter: 章节内容) {
        val brand = BrandConfig
        // btn and adTv are reset first because later branches change them only in some cases, and
        // the last line of this method reads adTv's visibility.
        binding.btn.visibility = View.VISIBLE
        binding.adTv.visibility = View.GONE
       applyViewStyle(binding.btn)
        if (Sera.getUser().id == 0) {
            // 未登陆
            binding.titleTv.setText(R.string.登录提醒)
            binding.contentTv.setText(R.string.支持作者)
            binding.btn.setText(R.string.login)
            binding.adBtn.visibility = View.GONE
            binding.tipTv.visibility = View.GONE
            binding.autoBtn.visibility = View.GONE
            binding.taskBtn.visibility = View.GONE
            binding.svipIv.visibility = View.GONE
            binding.lineIv.visibility = View.INVISIBLE

            binding.userCoinsTv.visibility = View.INVISIBLE
            binding.userPointsTv.visibility = View.INVISIBLE
            binding.needCoinsTv.visibility =  View.INVISIBLE
        } else {
            // 已登陆
            var coinStr: String //用户拥有金币
            // When Language.get().越南语() or 印尼语() is true, the balance uses two decimals with a
            // comma, e.g. 12.5 shows as 12,50. TopNovel uses Sera.用户金币数() as returned, and every
            // other case shows 12.50.
            if (Language.get().越南语() || Language.get().印尼语()) {
                coinStr = String.format("%.2f",Sera.getUser().coupon_float).replace(".", ",")
            } else {
                coinStr = if(brand.isTopNovel) Sera.用户金币数() else String.format("%.2f",Sera.getUser().coupon_float)

            }
            binding.userCoinsTv.text = String.format(context!!.getString(R.string.我的金币_), coinStr)

            // Only TopNovel shows the points line, and it sets the coin text to Gravity.END;
            // otherwise points are GONE and the coin text is centred.
            if (brand.isTopNovel) {
                binding.userPointsTv.text = String.format(context!!.getString(R.string.我的赠币_), Sera.用户赠币数(Sera.getPoints()))
                binding.userPointsTv.visibility = View.VISIBLE
                binding.userCoinsTv.gravity = Gravity.END
            } else {
                binding.userPointsTv.visibility = View.GONE
                binding.userCoinsTv.gravity = Gravity.CENTER
            }

            val needCoins: Float //解锁需要金币
            val discountNeedCoins: Float //解锁需要金币(已折扣)
            // When the chapter's coupon exceeds discount_coupon, both prices are passed, so
            // showPrices strikes the first and colours the second. Otherwise needCoins is 0, which
            // makes showPrices print only discount_coupon. E.g. coupon 10 with discount 8 gives a
            // struck 10.00 and a red 8.00, while 8 and 8 give just 8.00.
            if (chapter.chapter_info.coupon > chapter.user_chapter_detail_info.discount_coupon) {
                needCoins = chapter.chapter_info.coupon
                discountNeedCoins = chapter.user_chapter_detail_info.discount_coupon
                showPrices(binding.needCoinsTv, needCoins, discountNeedCoins)
            } else {
                needCoins = 0F
                discountNeedCoins = chapter.user_chapter_detail_info.discount_coupon
                showPrices(binding.needCoinsTv, needCoins, discountNeedCoins)
            }
            // Borrowing takes priority over the ad and coin states whenever book_type is 4 and
            // borrow_num is positive.
            if (book.book_type == 4 && bookInfo.borrow_num > 0)  {
                //借阅
                binding.titleTv.setText(R.string.借读提示)
                highlightNumber(binding.contentTv, bookInfo.borrow_num, context!!.getString(R.string.借阅提示))
                highlightNumber(binding.tipTv, 14, context!!.getString(R.string.借阅标注))
                binding.btn.setText(R.string.去借读)
                binding.adBtn.visibility = View.GONE
                binding.tipTv.visibility = View.VISIBLE
                binding.autoBtn.visibility = View.GONE
                binding.taskBtn.visibility = View.GONE
                binding.svipIv.visibility = View.INVISIBLE
            } else {
                //解锁
                binding.titleTv.setText(R.string.解锁提示)
                binding.contentTv.setText(R.string.支持作者)
                binding.btn.setText(R.string.解锁)
                applyViewStyle(binding.autoBtn)
                applyViewStyle(binding.taskBtn)
                applyViewStyle(binding.svipIv)
                if (book.book_type == 3) {
                    //广告
                    if (brand.isBagus) {
                        // mg.first is count and mg.second is left; the label shows count minus
                        // left over count, e.g. count 5 and left 2 gives 3/5.
                        val mg: Pair<Int, Int> = Sera.今日可用广告解锁()
                        val count = mg.first
                        val left = mg.second
                        binding.adBtnTv.text =
                            String.format(context!!.getString(R.string.广告解锁次数), left.let { count.minus(it) }.toString() + "/" + count)
                        // btn stays hidden unless Sera.广告超限或者广告失灵 is true; the left == 0 check
                        // below runs afterwards and forces btn back to VISIBLE, so that check
                        // wins.
                        if (!Sera.广告超限或者广告失灵) {
                            binding.btn.visibility = View.GONE
                        } else {
                            binding.btn.visibility = View.VISIBLE
                        }
                        // With left at 0, adTv replaces the ad button, and the last line of this
                        // method then hides contentTv.
                        if (left == 0) {
                            binding.adBtn.visibility = View.GONE
                            binding.adTv.visibility = View.VISIBLE
                            binding.btn.visibility = View.VISIBLE
                        } else {
                            binding.adBtn.visibility = View.VISIBLE
                            binding.adTv.visibility = View.GONE
                        }
                    } else {
                        binding.adBtnTv.setText(R.string.广告解锁)
                        binding.adBtn.visibility = View.VISIBLE
                    }
                    applyViewStyle(binding.adBtn)
                    // autoBtn mirrors btn, so this must follow every place above that sets btn's
                    // visibility.
                    if (binding.btn.visibility == View.GONE) {
                        binding.autoBtn.visibility = View.GONE
                    } else {
                        binding.autoBtn.visibility = View.VISIBLE
                    }
                    binding.taskBtn.visibility = View.GONE
                    binding.svipIv.visibility = if (Sera.svip显示开关()) View.VISIBLE else View.GONE
                } else {
                    //金币
                    if (Sera.ＳＶＩＰ临时失效) {
                        binding.contentTv.setText(R.string.SVIP触发限制)
                        binding.taskBtn.visibility =
                            if (brand.isWeread || brand.isBagus || brand.isVelnomex || brand.isBeststory) View.GONE else View.VISIBLE
                        binding.svipIv.visibility = View.GONE
                    } else {
                        binding.contentTv.setText(R.string.支持作者)
                        // When discount_coupon exceeds the user's coupon_float, taskBtn follows
                        // the brand list and svipIv follows Sera.svip显示开关(). Otherwise taskBtn is
                        // INVISIBLE and keeps its space, and svipIv shows only for Bagus.
                        if (chapter.user_chapter_detail_info.discount_coupon > Sera.getUser().coupon_float) {
                            binding.taskBtn.visibility = if (brand.isWeread || brand.isBagus || brand.isVelnomex || brand.isBeststory) View.GONE else View.VISIBLE
                            binding.svipIv.visibility = if (Sera.svip显示开关()) View.VISIBLE else View.GONE
                        } else {
                            binding.taskBtn.visibility = View.INVISIBLE
                            binding.svipIv.visibility = if (brand.isBagus) View.VISIBLE else View.GONE
                        }
                    }
                    binding.adBtn.visibility = View.GONE
                    binding.autoBtn.visibility = View.VISIBLE
                }
                binding.tipTv.visibility = View.GONE
            }
            binding.lineIv.visibility = View.VISIBLE
            binding.userCoinsTv.visibility = View.VISIBLE
            binding.needCoinsTv.visibility = View.VISIBLE
        }
       binding.titleTv.visibility = View.VISIBLE
        // contentTv is hidden exactly when adTv is visible, which only the Bagus left == 0 path
        // sets after the reset at the top.
        binding.contentTv.visibility = if (binding. adTv.visibility== View.VISIBLE) View.GONE else View.VISIBLE
    }


    /**
     * Formats content with number, then colours the first occurrence of the number's digits in the
     * result; if the digits never appear, textView is left unchanged. E.g. "Free for %d days" with
     * 14 gives "Free for 14 days", coloured from index 9 to 11, end exclusive.
     */
    private fun highlightNumber(textView: TextView, number: Int, content: String) {
        val text: String = String.format(content, number)
        val pattern: Pattern = Pattern.compile(number.toString())
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            // indexOf on the matched text finds the same first occurrence the matcher found,
            // because both scan from the start for the same literal digits.
            val startIndex: Int = text.indexOf(matcher.group())
            val endIndex = startIndex + matcher.group().length
            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#F84F70")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    /**
     * Writes one or two prices into the template built from 本章价格_1 and 本章价格_2. price1 is treated
     * as the original price and price2 as the one to charge, and both use the same number rules as
     * the balance in bindUnlockState.
     */
    private fun showPrices(textView: TextView, price1: Float, price2: Float) {
        val brand = BrandConfig

        // 价格
        var coinStr: String
        if (Language.get().越南语() || Language.get().印尼语()) {
            coinStr = String.format("%.2f",price1).replace(".", ",")
        } else {
            // TopNovel truncates to a whole number, e.g. 9.8 becomes 9.
            coinStr = if(brand.isTopNovel) price1.toInt().toString() else String.format("%.2f",price1)

        }

        var coinStr2: String
        if (Language.get().越南语() || Language.get().印尼语()) {
            coinStr2 = String.format("%.2f",price2).replace(".", ",")
        } else {
            coinStr2 = if(brand.isTopNovel) price2.toInt().toString() else String.format("%.2f",price2)
        }

        val str = context!!.getString(R.string.本章价格_1) + " %s " + context!!.getString(R.string.本章价格_2)

        // 无折扣时只显示一个价格，否则原价加删除线、折扣价标红
        if (price1 == 0f || price1 == price2 || coinStr == coinStr2) {
            textView.text = String.format(str,coinStr2)
        } else {
            // Both prices fill the single %s, separated by a space.
            val foo = String.format(str,"$coinStr $coinStr2")
            val ssb = SpannableStringBuilder(foo)

            var index = foo.indexOf(coinStr)
            ssb.setSpan(StrikethroughSpan(), index, index + coinStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The second price is searched only after the end of the struck one, so a coinStr2
            // inside coinStr, e.g. 0.50 inside 10.50, is not matched there.
            val discountStart = foo.indexOf(coinStr2, index + coinStr.length)
            index = discountStart + coinStr2.length
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#F84F70")), discountStart, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 更新
            textView.text = ssb
        }
    }

}
