package app.chat10

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * Request body that streams a file for the signed PUT upload. onProgress, when given, gets the
 * percentage sent after each chunk.
 */
class FileRequestBody2(
    private val file: File,
    private val onProgress: ((Int) -> Unit)? = null,
) : RequestBody() {

    override fun contentType(): MediaType? = "application/octet-stream".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        var sent = 0L
        val buffer = Buffer()
        file.source().use { source ->
            while (true) {
                val read = source.read(buffer, 8192L)
                if (read == -1L) break
                sink.write(buffer, read)
                sent += read
                if (length > 0L) onProgress?.invoke((sent * 100L / length).toInt())
            }
        }
    }
}
