package result

/**
 * The outcome of one backend call: body is the raw answer, data its payload (the envelope's data),
 * code the server's ret or the HTTP status (-1 when the server was not reached).
 * isSuccess, data and message read both as properties and as functions.
 */
class ApiResult<R, D>(
    @get:JvmName("isSuccessful") val isSuccess: Boolean,
    val body: R? = null,
    @get:JvmName("dataValue") val data: D? = null,
    val code: Int = 0,
    @get:JvmName("messageText") val message: String = "",
) {
    fun isSuccess(): Boolean = isSuccess
    fun getData(): D? = data
    fun message(): String = message
}
