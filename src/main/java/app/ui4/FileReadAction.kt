/*
 * Opens the file, passes its stream to the reader, and closes it even when the reader throws.
 */
package app.ui4

import java.io.File
import java.io.InputStream

class FileReadAction(private val file: File) : ((InputStream) -> Unit) -> Unit {

    override fun invoke(reader: (InputStream) -> Unit) {
        file.inputStream().use(reader)
    }
}
