/*
 * OkHttp request body that streams data of a known length into the request sink and reports
 * progress after each chunk. writeTo builds a WriteLoop over fresh counters and hands it to the
 * writer function, which must open an InputStream and invoke the loop with it, as FileReadAction
 * does for a file.
 */
package app.ui4

import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ProgressRequestBody(
    private val contentLength: Long,
    private val mediaTypeText: String,
    private val writer: ((InputStream) -> Unit) -> Unit,
    private val progressListener: ((Long, Long) -> Unit)?
) : RequestBody() {

    companion object {
        private const val DEFAULT_OFFSET = 0
        private const val SEGMENT_SIZE: Long = 1024 * 1024
    }

    private inner class WriteLoop(
        private val written: Ref.LongRef,
        private val sink: BufferedSink,
        private val lastRead: Ref.LongRef
    ) : (InputStream) -> Unit {

        override fun invoke(input: InputStream) {
            val inputStream = input.source()
            while (written.element < contentLength) {
                // Reads at most 1 MiB per call into the sink's buffer. emitCompleteSegments then
                // pushes full segments on, so the whole body is never held in memory. For a 2.5
                // MiB body the listener sees growing totals such as 1 MiB, 2 MiB and then 2.5 MiB,
                // each paired with the full length.
                val read = inputStream.read(sink.buffer, SEGMENT_SIZE)
                lastRead.element = read
                if (read == -1L) {
                    break
                }
                written.element += read
                sink.emitCompleteSegments()
                progressListener?.invoke(written.element, contentLength)
            }
        }
    }

    override fun writeTo(sink: BufferedSink) {
        val written = Ref.LongRef()
        val lastRead = Ref.LongRef()
        val loop = WriteLoop(written, sink, lastRead)
        writer(loop)
    }

    override fun contentLength(): Long = contentLength

    /**
     * The text is parsed on every call, and toMediaType throws IllegalArgumentException if it is
     * malformed.
     */
    override fun contentType(): MediaType? = mediaTypeText.toMediaType()
}
