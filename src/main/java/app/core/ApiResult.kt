package app.core

abstract class ApiResult<Response>(
    val success: Boolean,
    val data: Response? = null,
    val flag: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
) {

    /**
     * The only failure form: success is false and every other field stays null.
     */
    class DefaultApiResult<Response> : ApiResult<Response>(false)

    /**
     * Success carries the data, which may be null; flag, message and code stay optional.
     */
    class SuccessApiResult<Response>(
        data: Response?,
        flag: Boolean? = null,
        message: String? = null,
        code: Int? = null,
    ) : ApiResult<Response>(true, data, flag, message, code)
}
