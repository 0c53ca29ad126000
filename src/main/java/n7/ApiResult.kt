package n7

import com.nortara.core.base.CoreContainer
import m7.RequestOptions
import network.NetworkCalls
import retrofit2.Call

/** The one network result, result.ApiResult, under its short name; for an un-enveloped answer data is the body itself. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T, E> = result.ApiResult<T, T>

/** Sends the call through NetworkCalls with [options] shown as the loading dialog. */
fun <T> Call<T>.handleRequest(container: CoreContainer, options: RequestOptions, callback: (ApiResult<T, Unit>) -> Unit) =
    NetworkCalls.enqueue<T, T>(this, container, options, { it }, callback)
