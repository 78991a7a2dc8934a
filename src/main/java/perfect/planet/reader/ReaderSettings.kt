/*
 * Keeps the reader's display settings and the per-package styling of reader views in one
 * process-wide object. Page turn effect, background style, typeface name, font size, line spacing
 * and night mode are each read and written through SP.get() under their own key. The four numeric
 * settings are cached in memory, with 0 meaning "not loaded yet", and the Typeface is cached once
 * built. Night mode and the typeface name go to SP.get() on every access. The styling methods
 * branch on BrandConfig.packageName and mostly on isNightMode, so a night mode change shows on the
 * next call with no extra state; for an unlisted package most of them leave the view alone or
 * return 0 or a default pair.
 */
package perfect.planet.reader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.nav.BrandConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.velnomex.manhua.views.container.TextContainer
import com.cyririx.lib.views.icon.SeraOrder
import perfect.planet.R

/**
 * A single object, so every cache below is shared by all callers in the process and stays filled
 * until a setter replaces it.
 */
object ReaderSettings {
    /**
     * 排版间距-大
     */
    private const val PADDING_LARGE = 124

    /**
     * 排版间距-中
     */
    private const val PADDING_MEDIUM = 24

    /**
     * 排版间距-小
     */
    const val PADDING_SMALL = 8

    /**
     * 页面间距-大
     */
    private const val MARGIN_LARGE = 123

    /**
     * 页面间距-中
     */
    private const val MARGIN_MEDIUM = 23

    /**
     * 页面间距-小
     */
    private const val MARGIN_SMALL = 12

    /**
     * 背景樣式-1
     */
    private const val BG_STYLE_1 = 1

    /**
     * 背景樣式-2
     */
    private const val BG_STYLE_2 = 2

    /**
     * 背景樣式-3
     */
    private const val BG_STYLE_3 = 3

    /**
     * 背景樣式-4
     */
    private const val BG_STYLE_4 = 4

    /**
     * 背景樣式-5
     */
    private const val BG_STYLE_5 = 5

    /**
     * 阅读器-字体样式保存key
     */
    private const val TYPEFACE_NAME_KEY = "完美星球-阅读器-字体样式"

    /**
     * 阅读器-翻页效果保存key
     */
    private const val PAGE_TURN_EFFECT_KEY = "完美星球-阅读器-翻页效果"

    /**
     * 阅读器-字体大小保存key
     */
    private const val FONT_SIZE_KEY = "完美星球-阅读器-字体大小"

    /**
     * 阅读器-背景样式保存key
     */
    private const val BACKGROUND_STYLE_KEY = "完美星球-阅读器-背景样式"

    /**
     * 阅读器-夜间模式保存key
     */
    private const val NIGHT_MODE_KEY = "完美星球-阅读器-夜间模式"

    /**
     * 阅读器-行间距保存key
     */
    private const val LINE_SPACING_KEY = "完美星球-阅读器-行间距"

    /**
     * 章末页类型（ReaderOtherHolder）：T12 最后一页内容+章末操作部分，T2 章末操作部分，T123 最后一页内容+章末操作部分+优惠券部分，
     * T23 章末操作部分+优惠券部分，T3 优惠券部分，T124 最后一页内容+章末操作部分+推荐书籍，T24 章末操作部分+推荐书籍，T4 推荐书籍
     */
    val typeLastEnd get() = MARGIN_SMALL
    /**
     * Each end-of-chapter page type code is returned by a getter that reuses a spacing or style
     * constant instead of its own literal. typeLastEnd gives MARGIN_SMALL (12), typeEnd gives
     * BG_STYLE_2 (2), typeLastEndCoupon gives 123, typeEndCoupon gives 23 and typeCoupon gives 3.
     * Editing any of those constants therefore changes the page type code as well.
     */
    val typeEnd get() = BG_STYLE_2
    val typeLastEndCoupon get() = MARGIN_LARGE
    val typeEndCoupon get() = MARGIN_MEDIUM
    val typeCoupon get() = BG_STYLE_3
    /**
     * typeLastEndBooks returns BG_STYLE_4 (4) and typeEndBooks returns PADDING_MEDIUM (24), so
     * these codes move with the background style and padding constants.
     */
    val typeLastEndBooks get() = BG_STYLE_4
    val typeEndBooks get() = PADDING_MEDIUM
    /**
     * bookListOnlyType returns PADDING_LARGE (124), and typeBooks returns bookListOnlyType, so
     * both always yield 124.
     */
    val bookListOnlyType get() = PADDING_LARGE
    val typeBooks get() = bookListOnlyType

    var extra: String = ""

    /**
     * Null until the typeface getter first builds a font or the typefaceName setter stores a new
     * one; nothing sets it back to null afterwards.
     */
    private var typefaceCache: Typeface? = null

    /**
     * 0 marks the effect as not loaded, and the getter then reads SP.get() under
     * PAGE_TURN_EFFECT_KEY.
     */
    private var pageTurnEffectCache: Int = 0

    /**
     * Same 0-means-unloaded rule as pageTurnEffectCache, applied to backgroundStyle.
     */
    private var backgroundStyleCache: Int = 0

    /**
     * 0f means not loaded; a stored value of 0f keeps every read going back to SP.get().
     */
    private var fontSizeCache: Float = 0f

    /**
     * Same 0f-means-unloaded rule as fontSizeCache, applied to lineSpacing.
     */
    private var lineSpacingCache: Float = 0f

    // 获取激励视频广告title
    fun getRewardVideoTitle() = when (BrandConfig.packageName) {
        "com.novelss.weread" -> R.string.激励视频广告_阅读器_weread
        "com.read.novel.topnovel" -> R.string.激励视频广告_阅读器_topnovel
        "com.velnomex.manhua" -> R.string.激励视频广告_阅读器_funread
        "com.novela.livros.lera" -> R.string.激励视频广告_阅读器_novelabom
        "com.xiaoshuo.beststory" -> R.string.激励视频广告_阅读器_readme
        "com.novel.bagus" -> R.string.激励视频广告_阅读器_novelbagus

        else ->
            0
    }


    // 获取背景颜色
    val backgroundColors: Pair<String, String>
        get() {
        // 夜间模式下使用深色背景
        var style = if (isNightMode) BG_STYLE_5 else backgroundStyle
        // Night mode forces BG_STYLE_5 without changing the saved backgroundStyle, so turning
        // night mode off brings back the chosen style. A stored value outside 1 to 5, for example
        // 7, falls to the else branch and gets the same pair as style 1.
        return when (style) {
            BG_STYLE_1 -> Pair("#F4F5F9", "#47484C")
            BG_STYLE_2 -> Pair("#EFDBBD", "#533E29")
            BG_STYLE_3 -> Pair("#FAE0E1", "#78454E")
            BG_STYLE_4 -> Pair("#D6E6C9", "#23311A")
            BG_STYLE_5 -> Pair("#000000", "#7C7C7C")
            else -> Pair("#F4F5F9", "#47484C")
        }
    }

    // 获取翻页效果
    var pageTurnEffect: Int
        get() {
        // Because 0 is also the not-loaded marker, an effect of 0 stored through the setter is
        // read back as 0 and the cache stays empty. Every later call then goes back to SP.get().
        if (pageTurnEffectCache == 0) {
            // With nothing saved, the effect defaults to 6, the same value pageTurnIndex uses
            // for unknown effects.
            pageTurnEffectCache = SP.get().getInt(PAGE_TURN_EFFECT_KEY, 6)
        }
        return pageTurnEffectCache
    }
        // 设置翻页效果
        set(effect) {
        // The setter stores any Int as given; only pageTurnIndex turns values outside 1 to 5 into
        // 6. The cache is written first, so the getter returns the new effect at once.
        pageTurnEffectCache = effect
        SP.get().putInt(PAGE_TURN_EFFECT_KEY, effect)
    }

    // 获取翻页效果索引，未知值归为6
    val pageTurnIndex: Int
        get() {
        // Values 1 to 5 pass through unchanged, and anything else, such as 0, 7 or -1, becomes 6.
        // With nothing saved the getter already returns 6, so the index is 6 in that case too.
        return when (pageTurnEffect) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> 6
        }
    }

    // 获取背景样式
    var backgroundStyle: Int
        get() {
        // Lazy load with a default of style 1. The cache is only reset by the setter.
        if (backgroundStyleCache == 0) {
            // A stored 0 is re-read on each call for the same reason as the page turn cache. Any
            // other value is returned as stored, and backgroundColors alone maps unknown values to
            // the style 1 pair.
            backgroundStyleCache = SP.get().getInt(BACKGROUND_STYLE_KEY, 1)
        }
        return backgroundStyleCache
    }
        // 设置背景样式
        set(style) {
        // The cache is written before SP, so a read in the same frame already sees the new style.
        backgroundStyleCache = style
        SP.get().putInt(BACKGROUND_STYLE_KEY, style)
    }

    // 获取字体名称
    var typefaceName: String
        get() {
        // Read from SP on every call, not cached. The setter relies on this to compare against
        // the stored name.
        val name = SP.get().getString(
            TYPEFACE_NAME_KEY,
            "sera_default.ttf"
        )
        // When nothing is stored under TYPEFACE_NAME_KEY the default asset name above is returned,
        // so the setter compares a new name against that default too.
        return name
    }

        // 设置字体名称
        set(typeface) {
        // Setting the name that is already stored does nothing, so the cached Typeface is neither
        // rebuilt nor written. For a new name, SP.get() is written first. The Typeface is then
        // built from the app assets through Sera.mContext and replaces the cache, so the typeface
        // getter returns it without loading again.
        if (typeface != typefaceName) {
            SP.get().putString(TYPEFACE_NAME_KEY, typeface)
            this.typefaceCache = Typeface.createFromAsset(Sera.mContext.assets, typeface)
        }
    }

    // 获取字体
    val typeface: Typeface?
        get() {
        // The first call loads the stored font name; after that, the instance set by the
        // typefaceName setter is returned.
        if (typefaceCache == null) {
            // Runs only while the cache is empty. It builds the font from whatever name is stored
            // at that moment, so a typefaceName set before the first read is picked up here, and
            // later calls return this same instance.
            typefaceCache = Typeface.createFromAsset(Sera.mContext.assets, typefaceName)
        }
        return typefaceCache
    }

    // 获取字体大小
    var fontSize: Float
        get() {
        // The first read fetches FONT_SIZE_KEY with a default of 36f. Later reads return the
        // cached value until the setter replaces it.
        if (fontSizeCache == 0f) {
            fontSizeCache = SP.get().getFloat(FONT_SIZE_KEY, 36f)
        }
        return fontSizeCache
    }
        // 设置字体大小
        set(size) {
        // Callers must pass a non-zero size, or the next read reloads it from SP.
        fontSizeCache = size
        SP.get().putFloat(FONT_SIZE_KEY, size)
    }

    // 获取行间距
    var lineSpacing: Float
        get() {
        // The first read fetches LINE_SPACING_KEY with a default of 0.6f. Later reads return the
        // cached value until the setter replaces it.
        if (lineSpacingCache == 0f) {
            lineSpacingCache = SP.get().getFloat(LINE_SPACING_KEY, 0.6f)
        }
        return lineSpacingCache
    }
        // 设置行间距
        set(spacing) {
        // Callers must pass a non-zero spacing, or the next read reloads it from SP.
        lineSpacingCache = spacing
        SP.get().putFloat(LINE_SPACING_KEY, spacing)
    }

    // 获取语言组
    val languageGroup: Int
        get() {
        // Conditions are checked in order. 印尼语() or 马来语() gives 4, then 越南语() gives 2, then 泰语()
        // gives 3, and every other language, including 葡语(), yields 1.
        return when {
            Language.get().印尼语() || Language.get().马来语() -> 4
            Language.get().越南语() -> 2
            Language.get().泰语() -> 3
            else -> {
                Language.get().葡语()
                1
            }
        }
    }

    // 获取主题强调色
    val accentColor: String
        get() {
        // Each listed package maps to a night color and a day color, and isNightMode is read again
        // on every access. setSeekBarStyle tints its progress with this value. setLockIcon uses
        // the same two colors for each package, but chooses between them with its lockIcon flag
        // instead of night mode. An unlisted package gets the same pair as the last listed one.
        return when (BrandConfig.packageName) {
            "com.novelss.weread" -> if (isNightMode) "#E04224" else "#F95738"
            "com.read.novel.topnovel" -> if (isNightMode) "#7A48F4" else "#8959FF"
            "com.velnomex.manhua" -> if (isNightMode) "#E04224" else "#F95738"
            "com.novela.livros.lera" -> if (isNightMode) "#00B56E" else "#00C075"
            "com.xiaoshuo.beststory" -> if (isNightMode) "#DB6A25" else "#FF843A"
            "com.novel.bagus" -> if (isNightMode) "#E04799" else "#F84FA9"
            else -> if (isNightMode) "#E04799" else "#F84FA9"
        }
    }

    // 获取添加图标
    val addIconRes: Int
        get() {
        // An unlisted package gets 0, which is not a usable drawable id, so callers must check for
        // it before setting an image.
        return when (BrandConfig.packageName) {
            "com.novelss.weread" -> if (isNightMode) R.mipmap.icon_add_weread_night else R.mipmap.icon_add_weread_day
            "com.read.novel.topnovel" -> if (isNightMode) R.mipmap.icon_add_topnovel_night else R.mipmap.icon_add_topnovel_day
            "com.velnomex.manhua" -> if (isNightMode) R.mipmap.icon_add_funread_night else R.mipmap.icon_add_funread_day
            "com.novela.livros.lera" -> if (isNightMode) R.mipmap.icon_add_novelabom_night else R.mipmap.icon_add_novelabom_day
            "com.xiaoshuo.beststory" -> if (isNightMode) R.mipmap.icon_add_readme_night else R.mipmap.icon_add_readme_day
            "com.novel.bagus" -> if (isNightMode) R.mipmap.icon_add_novelbagus_night else R.mipmap.icon_add_novelbagus_day
            else -> 0
        }
    }

    // 设置自动购置图标
    fun setAutoBuyIcon(context: Context, autoBtn: ImageView) {
        // Chooses the night or the day selector from isNightMode and sets it on autoBtn. The !!
        // throws a NullPointerException if ContextCompat.getDrawable returns null for the id. For
        // an unlisted package no branch runs and autoBtn keeps its current image.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_topnovel)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_topnovel)!!)

            "com.read.novel.topnovel" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_topnovel)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_topnovel)!!)

            "com.velnomex.manhua" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_funread)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_funread)!!)

            "com.novela.livros.lera" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_novelabom)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_novelabom)!!)

            "com.xiaoshuo.beststory" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_topnovel)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_topnovel)!!)

            "com.novel.bagus" -> if (isNightMode) autoBtn.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_night_topnovel)!!
            ) else autoBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.auto_buy_selector_day_topnovel)!!)
        }
    }

    // 获取选择器资源
    fun getSelectorRes(isSelect: Boolean): Int {
        // The outer choice is night mode and the inner one is isSelect, so each package has four
        // outcomes: night selected, night unselected, day selected and day unselected. An unlisted
        // package gets 0.
        return when (BrandConfig.packageName) {
            "com.novelss.weread" -> if (isNightMode) if (isSelect) R.drawable.select_weread_night else R.drawable.unselect_weread_night else if (isSelect) R.drawable.select_weread_day else R.drawable.unselect_novelbagus_day
            "com.read.novel.topnovel" -> if (isNightMode) if (isSelect) R.drawable.select_topnovel_night else R.drawable.unselect_novelbagus_night else if (isSelect) R.drawable.select_topnovel_day else R.drawable.unselect_novelbagus_day
            "com.velnomex.manhua" -> if (isNightMode) if (isSelect) R.drawable.select_funread_night else R.drawable.unselect_weread_night else if (isSelect) R.drawable.select_funread_day else R.drawable.unselect_novelbagus_day
            "com.novela.livros.lera" -> if (isNightMode) if (isSelect) R.drawable.select_novelabom_night else R.drawable.unselect_novelbagus_night else if (isSelect) R.drawable.select_novelabom_day else R.drawable.unselect_novelbagus_day
            "com.xiaoshuo.beststory" -> if (isNightMode) if (isSelect) R.drawable.select_readme_night else R.drawable.unselect_novelbagus_night else if (isSelect) R.drawable.select_readme_day else R.drawable.unselect_novelbagus_day
            "com.novel.bagus" -> if (isNightMode) if (isSelect) R.drawable.select_novelbagus_night else R.drawable.unselect_novelbagus_night else if (isSelect) R.drawable.select_novelbagus_day else R.drawable.unselect_novelbagus_day
            else -> 0
        }
    }

    // 获取渐变颜色
    val gradientColors: Pair<String, String>
        get() {
        // Unlike accentColor, this pair ignores night mode. Four of the six listed packages use
        // the same color for both parts, and an unlisted package gets the same pair as the first
        // listed one.
        return when (BrandConfig.packageName) {
            "com.novelss.weread" -> Pair("#EE4044", "#EE4044")
            "com.read.novel.topnovel" -> Pair("#EF6FFE", "#9F78FF")
            "com.velnomex.manhua" -> Pair("#EE4044", "#EE4044")
            "com.novela.livros.lera" -> Pair("#00C075", "#00C075")
            "com.xiaoshuo.beststory" -> Pair("#FFDC2D", "#FFDC2D")
            "com.novel.bagus" -> Pair("#FF5FFF", "#FE3172")
            else -> Pair("#EE4044", "#EE4044")
        }
    }

    // 获取页面间距-小
    val marginSmall: Int
        get() {
        // These getters pass the private constants through unchanged, with no caching and no
        // SP.get() access: marginSmall is 12, marginLarge is 123 and paddingLarge is 124.
        return MARGIN_SMALL
    }

    // 获取页面间距-大
    val marginLarge: Int
        get() {
        return MARGIN_LARGE
    }

    // 获取排版间距-大
    val paddingLarge: Int
        get() {
        return PADDING_LARGE
    }

    // 获取背景样式-2
    val bgStyle2: Int
        get() {
        // bgStyle2 returns 2, the same code that backgroundStyle stores and that backgroundColors
        // switches on.
        return BG_STYLE_2
    }

    // 获取页面间距-中
    val marginMedium: Int
        get() {
        // marginMedium returns 23 and paddingMedium returns 24; the latter is also the value of
        // typeEndBooks.
        return MARGIN_MEDIUM
    }

    // 获取排版间距-中
    val paddingMedium: Int
        get() {
        return PADDING_MEDIUM
    }

    // 获取背景样式-3
    val bgStyle3: Int
        get() {
        // bgStyle3 and bgStyle4 return 3 and 4, matching the backgroundStyle codes and also
        // typeCoupon and typeLastEndBooks.
        return BG_STYLE_3
    }

    // 获取背景样式-4
    val bgStyle4: Int
        get() {
        return BG_STYLE_4
    }

    // 判断是否为夜间模式
    var isNightMode: Boolean
        get() {
        // Read from SP on every call and never cached, so the setter takes effect on the next
        // call to any styling method.
        return SP.get().getBoolean(NIGHT_MODE_KEY, false)
    }
        // 设置夜间模式
        set(isNight) {
        // Only SP is written; there is no cache to update, because the getter reads SP directly.
        SP.get().putBoolean(NIGHT_MODE_KEY, isNight)
    }

    // 设置奖励图标
    fun setRewardIcon(context: Context, success: Boolean, isNight: Boolean, iv: ImageView) {
        // Unlike the other styling methods, this one takes isNight as a parameter and never reads
        // isNightMode, so the caller decides the mode. success chooses the package's own icon, and
        // failure chooses a shared taoxin_0 icon. The !! throws if a drawable lookup returns null,
        // and an unlisted package leaves iv unchanged.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_weread_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_weread_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }

            "com.read.novel.topnovel" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_topnovel_night)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_night
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_topnovel_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }

            "com.velnomex.manhua" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_funread_night)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_funread_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }

            "com.novela.livros.lera" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_novelabom_night)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_night
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_novelabom_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }

            "com.xiaoshuo.beststory" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_readme_night)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_night
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_readme_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }

            "com.novel.bagus" -> {
                if (isNight) {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_novelbagus_night)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                } else {
                    iv.setImageDrawable(
                        if (success) ContextCompat.getDrawable(context, R.drawable.taoxin_novelbagus_day)!! else ContextCompat.getDrawable(
                            context, R.drawable.taoxin_0_day
                        )!!
                    )
                }
            }
        }
    }

    // 设置锁定图标
    fun setLockIcon(lockIcon: Boolean, iv: ImageView) {
        // The lock image is set for every package before tinting, because setTint acts on
        // iv.drawable, which only holds icon_lock after this call. lockIcon true chooses the color
        // accentColor gives in night mode for that package, and false chooses its day color. An
        // unlisted package keeps the untinted icon.
        iv.setImageResource(R.drawable.icon_lock)
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#E04224"))
                else iv.drawable.setTint(Color.parseColor("#F95738"))
            }

            "com.read.novel.topnovel" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#7A48F4"))
                else iv.drawable.setTint(Color.parseColor("#8959FF"))
            }

            "com.velnomex.manhua" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#E04224"))
                else iv.drawable.setTint(Color.parseColor("#F95738"))
            }

            "com.novela.livros.lera" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#00B56E"))
                else iv.drawable.setTint(Color.parseColor("#00C075"))
            }

            "com.xiaoshuo.beststory" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#DB6A25"))
                else iv.drawable.setTint(Color.parseColor("#FF843A"))
            }

            "com.novel.bagus" -> {
                if (lockIcon) iv.drawable.setTint(Color.parseColor("#E04799"))
                else iv.drawable.setTint(Color.parseColor("#F84FA9"))
            }
        }
    }

    // 设置按钮颜色
    fun setButtonColors(btn: TextContainer) {
        // The text color is fixed per package, and night mode only changes the two color strings
        // passed to TextContainer.setColor. An unlisted package leaves btn as it was.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                btn.setTextColor(Color.parseColor("#FFFFFF"))
                if (isNightMode) btn.setColor("#CA432F", "#CA432F")
                else btn.setColor("#EF563F", "#EF563F")
            }

            "com.read.novel.topnovel" -> {
                btn.setTextColor(Color.parseColor("#FFFFFF"))
                if (isNightMode) btn.setColor("#D62FE7", "#6C32DE")
                else btn.setColor("#EF6FFE", "#9F78FF")
            }

            "com.velnomex.manhua" -> {
                btn.setTextColor(Color.parseColor("#FFFFFF"))
                if (isNightMode) btn.setColor("#F95738", "#F95738")
                else btn.setColor("#F95738", "#F95738")
            }

            "com.novela.livros.lera" -> {
                btn.setTextColor(Color.parseColor("#FFFFFF"))
                if (isNightMode) btn.setColor("#00B56E", "#00B56E")
                else btn.setColor("#00C075", "#00C075")
            }

            "com.xiaoshuo.beststory" -> {
                // This package's text color differs from the #FFFFFF used by every other listed
                // package.
                btn.setTextColor(Color.parseColor("#333333"))
                if (isNightMode) btn.setColor("#E7C722", "#E7C722")
                else btn.setColor("#FDDA29", "#FDDA29")
            }

            "com.novel.bagus" -> {
                btn.setTextColor(Color.parseColor("#FFFFFF"))
                if (isNightMode) btn.setColor("#E04799", "#E04799")
                else btn.setColor("#FF5FFF", "#FE3172")
            }
        }
    }

    // 设置任务按钮样式
    fun setTaskButtonStyle(taskBtn: TextContainer) {
        // Each branch sets a text color and a single color through setColor, both chosen from
        // isNightMode. Some packages keep the same text color in both modes, and an unlisted
        // package leaves taskBtn unchanged.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#FF7662"))
                    taskBtn.setColor("#FFE0DC")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#FF7662"))
                    taskBtn.setColor("#FFCFC7")
                }
            }

            "com.read.novel.topnovel" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#9D74FF"))
                    taskBtn.setColor("#44346A")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#9D74FF"))
                    taskBtn.setColor("#F1EBFF")
                }
            }

            "com.velnomex.manhua" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#B04935"))
                    taskBtn.setColor("#5A544A")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#FF7662"))
                    taskBtn.setColor("#FFE0DC")
                }
            }

            "com.novela.livros.lera" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#BE65BC"))
                    taskBtn.setColor("#65515C")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#FF9AFC"))
                    taskBtn.setColor("#FFE4F4")
                }
            }

            "com.xiaoshuo.beststory" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#D68E21"))
                    taskBtn.setColor("#56534D")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#F7A428"))
                    taskBtn.setColor("#F1E9DB")
                }
            }

            "com.novel.bagus" -> {
                if (isNightMode) {
                    taskBtn.setTextColor(Color.parseColor("#BE65BC"))
                    taskBtn.setColor("#65515C")
                } else {
                    taskBtn.setTextColor(Color.parseColor("#FF9AFC"))
                    taskBtn.setColor("#FFE4F4")
                }
            }
        }
    }

    // 设置礼物图标
    fun setGiftIcon(context: Context, taskBtn: TextContainer) {

        // The arrow is loaded once, before the branch, and tinted inside each branch's apply
        // block. The apply receiver is the gift drawable, but setTint is called on drawableRight,
        // so only the arrow is tinted. The !! throws if the arrow resource cannot be loaded.
        val drawableRight = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right)!!
        // Each branch produces the gift drawable for the package and mode. The value is nullable
        // because ContextCompat.getDrawable may return null.
        val drawableLeft: Drawable? = when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_weread_night).apply {
                        drawableRight.setTint(Color.parseColor("#FF7662"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_weread_day).apply {
                        drawableRight.setTint(Color.parseColor("#FF7662"))
                    }
                }
            }

            "com.read.novel.topnovel" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelabom_night).apply {
                        drawableRight.setTint(Color.parseColor("#9D74FF"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelabom_day).apply {
                        drawableRight.setTint(Color.parseColor("#A17AFF"))
                    }
                }
            }

            "com.velnomex.manhua" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_funread_night).apply {
                        drawableRight.setTint(Color.parseColor("#B04935"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_funread_day).apply {
                        drawableRight.setTint(Color.parseColor("#FF7662"))
                    }
                }
            }

            "com.novela.livros.lera" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelabom_night).apply {
                        drawableRight.setTint(Color.parseColor("#BE65BC"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelabom_day).apply {
                        drawableRight.setTint(Color.parseColor("#FF9AFC"))
                    }
                }
            }

            "com.xiaoshuo.beststory" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_readme_night).apply {
                        drawableRight.setTint(Color.parseColor("#D68E21"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_readme_day).apply {
                        drawableRight.setTint(Color.parseColor("#F7A428"))
                    }
                }
            }

            "com.novel.bagus" -> {
                if (isNightMode) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelbagus_night).apply {
                        drawableRight.setTint(Color.parseColor("#BE65BC"))
                    }
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.icon_gift_novelbagus_day).apply {
                        drawableRight.setTint(Color.parseColor("#FF9AFC"))
                    }
                }
            }

            else -> {
                // An unlisted package returns here, before any bounds are set, so taskBtn keeps
                // its current compound drawables.
                return
            }
        }

        // Bounds must be set here because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws each drawable with the bounds it already
        // has. The !! throws a NullPointerException if the gift lookup returned null. The gift is
        // sized from Screen.get().dpToPxInt(15f) on both sides.
        drawableLeft!!.setBounds(
            0,
            0,
            Screen.get().dpToPxInt(15f),
            Screen.get().dpToPxInt(15f)
        )
        // The arrow is sized from dpToPxInt(4.5f) wide and dpToPxInt(7f) tall, which is smaller
        // than the 15f gift icon.
        drawableRight.setBounds(
            0,
            0,
            Screen.get().dpToPxInt(4.5f),
            Screen.get().dpToPxInt(7f)
        )

        // The gift goes in the left slot and the arrow in the right slot; the top and bottom slots
        // are set to null.
        taskBtn.setCompoundDrawables(
            drawableLeft, null, drawableRight, null
        )
    }

    // 设置排序按钮样式
    fun setSortButtonStyle(sortBtn: SeraOrder, isChecked: Boolean, isUp: Boolean) {
        // isChecked chooses the two colors passed to SeraOrder.setColor, and setOrder(isUp)
        // follows in every listed branch; night mode is not consulted. An unlisted package gets
        // neither call, so both the colors and the order stay as they were.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                if (isChecked) {
                    sortBtn.setColor("#E04224", "#999999")
                } else {
                    sortBtn.setColor("#F95738", "#333333")
                }
                sortBtn.setOrder(isUp)
            }

            "com.read.novel.topnovel" -> {
                if (isChecked) {
                    sortBtn.setColor("#7A48F4", "#999999")
                } else {
                    sortBtn.setColor("#8959FF", "#333334")
                }
                sortBtn.setOrder(isUp)
            }

            "com.velnomex.manhua" -> {
                if (isChecked) {
                    sortBtn.setColor("#E04224", "#999999")
                } else {
                    sortBtn.setColor("#F95738", "#333333")
                }
                sortBtn.setOrder(isUp)
            }

            "com.novela.livros.lera" -> {
                if (isChecked) {
                    sortBtn.setColor("#00B56E", "#999999")
                } else {
                    sortBtn.setColor("#00C075", "#333334")
                }
                sortBtn.setOrder(isUp)
            }

            "com.xiaoshuo.beststory" -> {
                if (isChecked) {
                    sortBtn.setColor("#DA6A25", "#999999")
                } else {
                    sortBtn.setColor("#FE833A", "#333333")
                }
                sortBtn.setOrder(isUp)
            }

            "com.novel.bagus" -> {
                if (isChecked) {
                    sortBtn.setColor("#DF4798", "#999999")
                } else {
                    sortBtn.setColor("#F752AA", "#333334")
                }
                sortBtn.setOrder(isUp)
            }
        }
    }

    // 设置拖动条样式
    fun setSeekBarStyle(mContext: Context, sb: SeekBar) {
        // The thumb is chosen from isNightMode, and the progress tint comes from accentColor,
        // which reads night mode again. Three packages set explicit thumb bounds before setThumb
        // and the other three pass the drawable as loaded. An unlisted package leaves sb
        // unchanged.
        when (BrandConfig.packageName) {
            "com.novelss.weread" -> {
                val drawable: Drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_weread_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_weread_day)!!
                }
                // These bounds come from dpToPxInt(20f) by dpToPxInt(30f); the other explicit
                // sizes used in this method are 30f by 36f and 30f by 30f.
                drawable.setBounds(
                    0,
                    0,
                    Screen.get().dpToPxInt(20f),
                    Screen.get().dpToPxInt(30f)
                )
                sb.setThumb(drawable)
                // accentColor is a hex string, so Color.parseColor turns it into an int before
                // ColorStateList.valueOf wraps it as the one color for every state.
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }

            "com.read.novel.topnovel" -> {
                val drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_topnovel_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_topnovel_day)!!
                }
                sb.setThumb(drawable)
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }

            "com.velnomex.manhua" -> {
                val drawable: Drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_funread_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_funread_day)!!
                }
                drawable.setBounds(
                    0,
                    0,
                    Screen.get().dpToPxInt(30f),
                    Screen.get().dpToPxInt(36f)
                )
                sb.setThumb(drawable)
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }

            "com.novela.livros.lera" -> {
                val drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_novelabom_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_novelabom_day)!!
                }
                sb.setThumb(drawable)
                // As in the other branches, the progress tint uses accentColor, so it changes
                // between the package's night and day colors together with the thumb.
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }

            "com.xiaoshuo.beststory" -> {
                val drawable: Drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_readme_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_readme_day)!!
                }
                drawable.setBounds(
                    0,
                    0,
                    Screen.get().dpToPxInt(30f),
                    Screen.get().dpToPxInt(30f)
                )
                sb.setThumb(drawable)
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }

            "com.novel.bagus" -> {
                val drawable = if (isNightMode) {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_novelbagus_night)!!
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.seek_bar_thumb_novelbagus_day)!!
                }
                sb.setThumb(drawable)
                sb.setProgressTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(accentColor)
                    )
                )
            }
        }
    }
}
