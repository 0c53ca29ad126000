package n7

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.response.BaseResponse
import m7.RequestOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Outcome of one server call: [data] is the response body, [message] the server's or the network's text. */
class ApiResult<T, E>(val isSuccess: Boolean, val data: T?, val message: String)

/**
 * Sends the call in the background with [options] shown as the loading dialog, and hands the
 * result to [callback] on the main thread unless the container has gone. A call succeeds when the
 * HTTP status is 2xx and the body's resp_common says ret 0.
 */
fun <T> Call<T>.handleRequest(container: CoreContainer, options: RequestOptions, callback: (ApiResult<T, Unit>) -> Unit) {
    container.showDialog(options)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            val common = (body as? BaseResponse)?.resp_common
            val ok = response.isSuccessful && body != null && common?.ret == 0
            deliver(ApiResult(ok, body, common?.msg ?: response.message().orEmpty()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            deliver(ApiResult(false, null, t.message.orEmpty()))
        }

        private fun deliver(result: ApiResult<T, Unit>) {
            if (container.isDestroyedOrFinishing()) return
            container.dismissCurrentDialog()
            callback(result)
        }
    })
}
