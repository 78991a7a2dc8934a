/*
 * Gives the URL in the session's response data, or an empty string if any part is null.
 */
package com.dratedor.pay.payssion

import sdk.CryptoHolder

internal object PayssionUrlProvider : () -> String {

    override fun invoke(): String {
        val session = CryptoHolder.instance.session
        return session?.response?.data?.url ?: ""
    }

}
