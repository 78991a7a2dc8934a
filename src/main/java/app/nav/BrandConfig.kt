package app.nav

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import perfect.planet.R

/**
 * 品牌身份配置 — 按包名区分品牌，品牌差异判断集中于此。
 */
object BrandConfig {
    /**
     * Defaults to "com.mylib", which matches no brand, so all brand checks are false until this is
     * set at startup.
     */
    @JvmField var packageName: String = "com.mylib"
    @JvmField var colorIndex: Int = 0
    @JvmField var styleIndex: Int = 0

    /**
     * Brand checks are exact package name matches; a flavor with a different suffix falls to the
     * default branch.
     */
    val isVelnomex: Boolean get() = packageName == "com.velnomex.manhua"
    val isBagus: Boolean get() = packageName == "com.novel.bagus"
    val isLivros: Boolean get() = packageName == "com.novela.livros.lera"
    val isBeststory: Boolean get() = packageName == "com.xiaoshuo.beststory"
    val isTopNovel: Boolean get() = packageName == "com.read.novel.topnovel"
    val isWeread: Boolean get() = packageName == "com.novelss.weread"

    /** Brands that keep one current coupon under the new key and end a VIP payment with its flag */
    fun isSecondaryBrand(): Boolean = isVelnomex || isBagus

    fun isPrimaryBrand(): Boolean = isWeread || isTopNovel || isBeststory || isLivros

    /** One coupon from the coupon API, prices from the backend */
    fun isSingleCouponApp(): Boolean = isBagus

    /** One coupon from the coupon API, prices from the store */
    fun isSingleCouponStorePriceApp(): Boolean = isVelnomex

    /** The coupon list, prices from the store */
    fun isStorePriceApp(): Boolean = isTopNovel || isBeststory

    /** For Java callers, which reach the object through this field. */
    @JvmField val instance = this

    /** The brand that marks the chapter being listened to in its own pink and play icon. */
    fun isAlternateBrand(): Boolean = isBagus

    /** Brands whose "not enough coins" opens the half-screen read card instead of the top-up page. */
    fun supportsHalfUnlock(): Boolean = isBagus

    /** Brands that draw the recharge-campaign logo in the reader's page header. */
    fun isPageLogoEnabled(): Boolean = isVelnomex

    /** One current coupon from the coupon API on the home and pay pages */
    fun usesSingleCoupon(): Boolean = isSingleCouponApp() || isSingleCouponStorePriceApp()

    /** The coupon artwork sized to the screen, and the coupon kept after a VIP payment */
    fun usesStyledCoupon(): Boolean = isSecondaryBrand()

    /** The brands in the order of their API variants (Api.getApp(): 1 to 6) */
    fun isFirstFlavor(): Boolean = isWeread
    fun isSecondFlavor(): Boolean = isBeststory
    fun isThirdFlavor(): Boolean = isVelnomex
    fun isFourthFlavor(): Boolean = isBagus
    fun isFifthFlavor(): Boolean = isTopNovel
    fun isSixthFlavor(): Boolean = isLivros

    /** 品牌主题色 */
    fun getThemeColor(): Int = when {
        isWeread -> Color.parseColor("#EF563F")
        isVelnomex -> Color.parseColor("#F95738")
        isBagus -> Color.parseColor("#F84FA9")
        else -> Color.parseColor("#F95738")
    }

    /** 品牌 MusicService 控制 action 名 */
    fun getControlAction(): String = when {
        // Only Velnomex uses the ".FUNREAD" suffix; sender and receiver must use the same getter or
        // broadcasts will not match.
        isWeread -> "MusicService.ACTTION_CONTROL"
        isVelnomex -> "MusicService.ACTTION_CONTROL.FUNREAD"
        else -> "MusicService.ACTTION_CONTROL"
    }

    /** 品牌 MusicService 进度 action 名 */
    fun getProgressAction(): String = when {
        isWeread -> "MusicService.PROGRESS"
        isVelnomex -> "MusicService.PROGRESS.FUNREAD"
        else -> "MusicService.PROGRESS"
    }

    /** 品牌 MusicService 状态更新 action 名 */
    fun getUpdateAction(): String = when {
        isWeread -> "MusicService.ACTTION_UPDATE"
        isVelnomex -> "MusicService.ACTTION_UPDATE.FUNREAD"
        else -> "MusicService.ACTTION_UPDATE"
    }

    /** 按品牌加载进度条图标 */
    fun loadLoadingImage(ctx: Context, iv: ImageView) {
        // Brands not listed load no image, and the ImageView keeps whatever it showed before.
        when {
            isTopNovel -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_topnovel).into(iv)
            isBagus -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_novelbagus).into(iv)
            isLivros -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_novelabom).into(iv)
            isBeststory -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_readme).into(iv)
            isWeread -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_weread).into(iv)
            isVelnomex -> Glide.with(ctx).asGif().load(R.mipmap.pay_loading_funread).into(iv)
        }
    }
}
