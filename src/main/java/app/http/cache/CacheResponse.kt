/*
 * Carries a cached response's send and receive times, a handshake flag and its headers, and
 * converts them to and from a newline-separated text record. The reading constructor parses that
 * record line by line, and writeTo emits it in the same order, so the two must change together.
 * The Response constructor copies the same fields from a live response. Cache-Control and
 * Content-Type are parsed from the headers only on first access, with no locking.
 */
package app.http.cache

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.internal.addHeaderLenient
import okio.BufferedSink
import okio.BufferedSource

internal class CacheResponse {
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val headers: Headers
    val hasHandshake: Boolean
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(headers)
    }

    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.let { it.toMediaTypeOrNull() }
    }

    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict().toLong()
        receivedResponseMillis = source.readUtf8LineStrict().toLong()
        // Any value above zero means a handshake was present; writeTo only ever writes 1 or 0.
        hasHandshake = source.readUtf8LineStrict().toInt() > 0
        val headerBuilder = Headers.Builder()
        val headerLineCount = source.readUtf8LineStrict().toInt()
        for (i in 0 until headerLineCount) {
            addHeaderLenient(headerBuilder, source.readUtf8LineStrict())
        }
        headers = headerBuilder.build()
    }

    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        hasHandshake = response.handshake != null
        headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)
        sink.writeDecimalLong(if (hasHandshake) 1L else 0L).writeByte('\n'.code)
        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)
        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeByte('\n'.code)
        }
    }
}
