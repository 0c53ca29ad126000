/*
 * Checks FrameWriter's WebSocket frames byte by byte as they land in an okio buffer. A client
 * writer masks its payload with a four-byte key and refuses any frame after its close frame. A
 * server writer sends unmasked frames and uses the 16-bit extended length for a 300-byte payload.
 * With 1000 as its last argument, it compresses a 2000-byte message but not the 300-byte one. A
 * third test checks that a message frame reaches the sink beneath a buffered sink with no flush
 * from the test.
 */
package app.io

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Sink
import okio.buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.Random

class FrameWriterTest {

    @Test
    fun clientCloseFrameIsMaskedAndRejectsLaterFrames() {
        val sink = Buffer()
        val writer = FrameWriter(true, sink, Random(1), false, false, 1024)
        writer.writeClose(1000, "bye".encodeUtf8())

        // 0x88 is the FIN bit with opcode 8, a close frame.
        assertEquals(0x88, sink.readByte().toInt() and 0xff)
        // The high bit marks a masked payload; 5 is the two close-code bytes plus the three bytes
        // of "bye".
        assertEquals(0x80 or 5, sink.readByte().toInt() and 0xff)
        val key = sink.readByteArray(4)
        val body = sink.readByteArray()
        // Unmasking XORs byte i with key byte i mod 4. The result starts with 1000 as big-endian
        // 0x03 0xE8, followed by the reason.
        val plain = ByteArray(body.size) { (body[it].toInt() xor key[it % 4].toInt()).toByte() }
        assertArrayEquals(byteArrayOf(0x03, 0xE8.toByte(), 'b'.code.toByte(), 'y'.code.toByte(), 'e'.code.toByte()), plain)

        try {
            writer.writePing("x".encodeUtf8())
            throw AssertionError("expected IOException")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun serverMessageFrameUsesTwoByteLengthAndDeflatesLargeMessages() {
        val sink = Buffer()
        // A server writer with compression switched on and 1000 as the last argument.
        val writer = FrameWriter(false, sink, Random(1), true, false, 1000)
        val data = "a".repeat(300).encodeUtf8()
        writer.writeMessageFrame(1, data)
        sink.flush()

        assertEquals(0x81, sink.readByte().toInt() and 0xff)
        // A length field of 0x7e (126) means the real length follows as two bytes. That length is
        // 300, below 1000, so the payload is sent uncompressed and reads back unchanged.
        assertEquals(0x7e, sink.readByte().toInt() and 0xff)
        assertEquals(300, sink.readShort().toInt())
        assertEquals(data, sink.readByteString())

        val big = "b".repeat(2000).encodeUtf8()
        writer.writeMessageFrame(1, big)
        sink.flush()
        // 0x40 is the RSV1 bit, set because the 2000-byte message went out compressed.
        assertEquals(0x81 or 0x40, sink.readByte().toInt() and 0xff)
        val length = sink.readByte().toInt()
        // The single length byte equals what is left in the sink, so the compressed body is under
        // 126 bytes and needs no extended length.
        assertEquals(sink.size, length.toLong())
        writer.close()
    }

    @Test
    fun smallMessageFrameReachesTheUnderlyingSinkAtOnce() {
        val wire = Buffer()
        val writer = FrameWriter(false, (wire as Sink).buffer(), Random(1), false, false, 1024)
        writer.writeMessageFrame(1, "hi".encodeUtf8())
        // The bytes are 0x81, then length 0x02, then the bytes of "hi". They are read from wire
        // although the test never flushed the buffered sink around it.
        assertEquals("8102" + "hi".encodeUtf8().hex(), wire.readByteString().hex())
    }
}
