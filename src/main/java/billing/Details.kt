/*
 * Converts any ApiResult into PayResult.Details by copying its code and msg.
 */
package billing

import api.ApiResult

fun ApiResult<*>.toDetails() = PayResult.Details(code, msg)
