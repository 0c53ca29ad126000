package network

import com.nortara.core.base.CoreContainer
import dialog.RequestOptions
import result.ApiResult
import retrofit2.Call

/**
 * Sends the call through NetworkCalls with [options] shown as the loading dialog; for an un-enveloped
 * answer data is the body itself.
 */
fun <T> Call<T>.handleRequest(container: CoreContainer, options: RequestOptions, callback: (ApiResult<T, T>) -> Unit) =
    NetworkCalls.enqueue<T, T>(this, container, options, { it }, callback)
