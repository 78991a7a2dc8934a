/*
 * Each call asks BrandConfig afresh, so the answer follows the brand in effect at that moment.
 */
package app.nav

/**
 * How the brand's server describes the reader's middle pages: one config (primary brands) or a
 * list of pages with their slots (secondary brands).
 */
object MiddlePageMode {
    fun isConfigMode(): Boolean = BrandConfig.isPrimaryBrand()

    fun isListMode(): Boolean = BrandConfig.isSecondaryBrand()
}
