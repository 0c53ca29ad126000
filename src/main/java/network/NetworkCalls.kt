package network

import android.os.Handler
import android.os.Looper
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import result.ApiResult

/**
 * Runs backend calls (pay calls with un-enveloped answers go through handleRequest): dialog (if any) shows while the call runs, and the result arrives on the main
 * thread, unless the container is gone by then.
 */
object NetworkCalls {
    private val main = Handler(Looper.getMainLooper())

    fun <T> execute(
        call: Call<ApiResponse<T>>,
        container: CoreContainer? = null,
        dialog: BaseDialogFragment<*>? = null,
        callback: (ApiResult<ApiResponse<T>, T>) -> Unit
    ) = enqueue<ApiResponse<T>, T>(call, container, dialog, { it?.data }, callback)

    fun <T> call(
        call: Call<ApiResponse<T>>,
        container: CoreContainer? = null,
        dialog: BaseDialogFragment<*>? = null,
        callback: (ApiResult<ApiResponse<T>, T>) -> Unit
    ) = execute(call, container, dialog, callback)

    internal fun <R, D> enqueue(
        call: Call<R>,
        container: CoreContainer?,
        dialog: BaseDialogFragment<*>?,
        dataOf: (R?) -> D?,
        callback: (ApiResult<R, D>) -> Unit
    ) {
        if (dialog != null) container?.showDialog(dialog)
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                deliver(toResult(response, dataOf))
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                deliver(ApiResult(false, code = -1, message = t.message ?: t.javaClass.simpleName))
            }

            private fun deliver(result: ApiResult<R, D>) {
                main.post {
                    if (dialog != null && container?.currentDialog === dialog) container.dismissCurrentDialog()
                    if (container == null || !container.isDestroyedOrFinishing()) callback(result)
                }
            }
        })
    }

    /** Success: an HTTP 2xx whose body, if it carries resp_common, has ret == 0. */
    private fun <R, D> toResult(response: Response<R>, dataOf: (R?) -> D?): ApiResult<R, D> {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return ApiResult(false, code = response.code(), message = response.message())
        }
        val common = (body as? BaseResponse)?.resp_common
        val ret = common?.ret ?: 0
        return ApiResult(ret == 0, dataOf(body), ret, common?.msg.orEmpty())
    }
}

/**
 * Sends an enveloped call. Without onError every result goes to callback; with it, failures go to
 * onError and callback gets successes only.
 */
fun <T> Call<ApiResponse<T>>.request(
    container: CoreContainer? = null,
    dialog: BaseDialogFragment<*>? = null,
    onError: ((ApiResult<ApiResponse<T>, T>) -> Unit)? = null,
    callback: ((ApiResult<ApiResponse<T>, T>) -> Unit)? = null
) = NetworkCalls.enqueue<ApiResponse<T>, T>(this, container, dialog, { it?.data }) {
    if (it.isSuccess || onError == null) callback?.invoke(it) else onError(it)
}
