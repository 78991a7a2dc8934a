package api

/**
 * One answer of the payment gateway or of the billing client: its code (200 or the billing
 * library's OK on success), its message, and the data it carried.
 */
data class ApiResult<T>(var code: Int, var msg: String?, var data: T?)
