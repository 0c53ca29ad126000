/*
 * Builds WebSocket frames and writes them into the sink's buffer, then pushes them out. Close,
 * ping and pong go through writeControlFrame, which caps the payload at 125 bytes and flushes.
 * Data messages go through writeMessageFrame, which stages the payload in messageBuffer, may
 * deflate it, picks a 1-, 2- or 8-byte length form and emits. Clients mask each payload with a
 * fresh 4-byte key from random, reusing one key array and one cursor. Once writeClose runs, closed
 * is set and every later write throws.
 */
package app.io

import java.io.Closeable
import java.io.IOException
import java.util.Random
import okhttp3.internal.ws.MessageDeflater
import okhttp3.internal.ws.WebSocketProtocol
import okio.Buffer
import okio.BufferedSink
import okio.ByteString

/**
 * 帧写入器
 * 负责将数据按照WebSocket协议组装成帧并写入到输出流中。
 * 支持客户端和服务端，支持压缩和心跳控制帧的发送。
 *
 * @param isClient 是否为客户端
 * @param sink 输出流
 * @param random 随机数生成器，用于客户端的掩码密钥
 * @param perMessageDeflate 是否启用消息压缩
 * @param noContextTakeover 是否禁用上下文接管
 * @param minimumDeflateSize 最小压缩数据大小
 */
class FrameWriter(
    val isClient: Boolean,  // 是否为客户端
    val sink: BufferedSink,  // 输出流
    val random: Random,  // 随机数生成器，用于客户端的掩码密钥
    val perMessageDeflate: Boolean,  // 是否启用消息压缩
    val noContextTakeover: Boolean,  // 是否禁用上下文接管
    val minimumDeflateSize: Long,  // 最小压缩数据大小
) : Closeable {

    /**
     * Holds one outgoing message while it is deflated and masked; writeMessageFrame drains it by
     * writing all dataSize bytes to the sink.
     */
    val messageBuffer = Buffer()  // 消息缓冲区
    /**
     * Frame bytes go straight into the sink's own buffer, so nothing reaches the stream until
     * flush or emit.
     */
    val sinkBuffer = sink.buffer  // 输出流缓冲区
    /**
     * The key and cursor exist only for clients; the !! in the write methods depends on this
     * matching isClient.
     */
    val maskKey = if (isClient) ByteArray(4) else null  // 客户端的掩码密钥
    val maskCursor = if (isClient) Buffer.UnsafeCursor() else null  // 掩码游标

    /**
     * Created on the first message large enough to compress, then reused for later messages.
     */
    var messageDeflater: MessageDeflater? = null  // 消息压缩器
    var closed: Boolean = false

    /**
     * 发送关闭帧
     */
    fun writeClose(code: Int, reason: ByteString?) {
        var payload = ByteString.EMPTY
        // With code 0 and a null reason the close frame carries an empty payload.
        if (code != 0 || reason != null) {
            if (code != 0) {
                WebSocketProtocol.validateCloseCode(code)
            }

            val buffer = Buffer()
            // The code comes first as two big-endian bytes, for example 1000 becomes 0x03 0xE8,
            // followed by the reason bytes.
            buffer.writeShort(code)

            if (reason != null) {
                buffer.write(reason)
            }

            payload = buffer.readByteString()
        }

        // closed is set even if writing the frame throws, so no further frames are attempted
        // afterwards.
        try {
            // 操作码 8：关闭
            writeControlFrame(8, payload)
        } finally {
            closed = true
        }
    }

    /**
     * 写入控制帧
     */
    fun writeControlFrame(opcode: Int, payload: ByteString) {
        // 如果已经关闭，抛出异常
        if (closed) throw IOException("closed")

        val length = payload.size
        // 125 is the most the one-byte length form allows, so a close reason can be at most 123
        // bytes after the 2-byte code.
        require(length <= 125) {
            "Payload size must be less than or equal to 125"
        }

        // 0x80：FIN 位
        sinkBuffer.writeByte(opcode or 0x80)

        if (isClient) {
            // 0x80：掩码位
            sinkBuffer.writeByte(length or 0x80)

            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (length > 0) {
                // The payload's start offset is saved so that only the payload, not the header or
                // key, is masked after the cursor opens over the whole sink buffer.
                val maskedPos = sinkBuffer.size
                sinkBuffer.write(payload)

                sinkBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(maskedPos)

                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                // The cursor must be closed before the buffer is written to again.
                maskCursor.close()
            }
        } else {
            sinkBuffer.writeByte(length)

            sinkBuffer.write(payload)
        }

        sink.flush()
    }

    /**
     * 写入消息帧
     */
    fun writeMessageFrame(opcode: Int, data: ByteString) {
        if (closed) throw IOException("closed")

        messageBuffer.write(data)

        // 0x80：FIN 位
        var flagPayload = opcode or 0x80

        // The threshold tests the raw data size: with a minimum of 1024, a 500-byte message is
        // sent uncompressed.
        if (perMessageDeflate && data.size >= minimumDeflateSize) {
            if (messageDeflater == null) {
                messageDeflater = MessageDeflater(noContextTakeover)
            }

            messageDeflater!!.deflate(messageBuffer)

            // 0x40：RSV1 位，表示已压缩
            flagPayload = flagPayload or 0x40
        }

        // Measured after deflation, so the length field describes the bytes actually sent.
        val dataSize = messageBuffer.size

        sinkBuffer.writeByte(flagPayload)

        val flagMask = if (isClient) 0x80 else 0

        // Example: 300 bytes gives 0x7e then 0x01 0x2C; 70000 bytes gives 0x7f then an 8-byte
        // length.
        if (dataSize <= 125) {

            // For a client, a 10-byte payload gives 10 or 0x80 = 0x8A.
            sinkBuffer.writeByte(dataSize.toInt() or flagMask)

        } else if (dataSize <= 65535) {

            // 0x7e：后跟 2 字节长度
            sinkBuffer.writeByte(flagMask or 0x7e)

            sinkBuffer.writeShort(dataSize.toInt())

        } else {

            // 0x7f：后跟 8 字节长度
            sinkBuffer.writeByte(flagMask or 0x7f)

            sinkBuffer.writeLong(dataSize)

        }

        if (isClient) {
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (dataSize > 0) {
                messageBuffer.readAndWriteUnsafe(maskCursor!!)
                // messageBuffer holds only the payload, so masking starts at offset 0.
                maskCursor.seek(0)
                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        }

        sinkBuffer.write(messageBuffer, dataSize)

        // The whole frame, partial tail included, is pushed to the underlying sink.
        sink.emit()
    }

    /**
     * 写入心跳帧
     */
    fun writePing(payload: ByteString) {
        // 操作码 9：ping
        writeControlFrame(9, payload)
    }

    /**
     * 写入心跳响应帧
     */
    fun writePong(payload: ByteString) {
        // 操作码 10：pong
        writeControlFrame(10, payload)
    }

    /**
     * Does not set closed or close the sink; it only releases the deflater.
     */
    override fun close() {
        messageDeflater?.close()
    }

}
