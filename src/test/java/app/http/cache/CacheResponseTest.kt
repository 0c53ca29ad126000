/*
 * Round-trips the cache entry text through CacheResponse. The text holds two timestamps, a line
 * that sets hasHandshake, a header count, then that many header lines. Writing a parsed entry out
 * and parsing the copy must keep every field. A header count larger than the lines present must
 * fail with EOFException.
 */
package app.http.cache

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.EOFException

class CacheResponseTest {

    @Test
    fun headersSurviveWriteAndRead() {
        val source = Buffer().writeUtf8("1000\n1200\n1\n3\nContent-Type: text/plain\nCache-Control: max-age=60\n:lenient\n")
        val first = CacheResponse(source)

        val copy = Buffer()
        first.writeTo(copy)
        // The header read from ":lenient" has an empty name and is written back as ": lenient".
        // clone leaves copy's bytes in place, so copy can still be parsed below.
        assertEquals("1000\n1200\n1\n3\nContent-Type: text/plain\nCache-Control: max-age=60\n: lenient\n", copy.clone().readUtf8())

        val second = CacheResponse(copy)
        assertEquals(1000L, second.sentRequestMillis)
        assertEquals(1200L, second.receivedResponseMillis)
        assertTrue(second.hasHandshake)
        // The empty-named header is looked up under "" and keeps its value.
        assertEquals("lenient", second.headers[""])
        assertEquals(60, second.cacheControl.maxAgeSeconds)
        assertEquals("plain", second.contentType!!.subtype)
    }

    @Test(expected = EOFException::class)
    fun missingHeaderLineThrows() {
        // The count says 2 but only one header line follows, so reading the second line runs off
        // the end of the buffer.
        CacheResponse(Buffer().writeUtf8("1\n2\n0\n2\nA: b\n"))
    }
}
