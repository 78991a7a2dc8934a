package billing

/**
 * @param type             渠道类型。
 * @param detail           渠道细节
 */
data class Payment(val type: String,
                   val detail: String? = null,
                   val pcid: String? = ""
) {

    /**
     * Mutable and outside the constructor, so equals, hashCode and copy ignore it.
     */
    var developerPayload: String? = null
    var orderId: String? = null
}
