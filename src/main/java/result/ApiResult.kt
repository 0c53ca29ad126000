package result

/**
 * The outcome of one enveloped backend call: data is the envelope's data, code the server's ret or
 * the HTTP status (-1 when the server was not reached).
 * isSuccess, data and message read both as properties and as functions.
 */
class ApiResult<R, D>(
    @get:JvmName("isSuccessful") val isSuccess: Boolean,
    @get:JvmName("dataValue") val data: D? = null,
    val code: Int = 0,
    @get:JvmName("messageText") val message: String = "",
) {
    fun isSuccess(): Boolean = isSuccess
    fun getData(): D? = data
    fun message(): String = message
}
