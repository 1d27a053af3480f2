package app.common

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/** Zip archives. */
object ZipHelper {
    /**
     * Extracts every entry of the zip file [zipPath] into the directory [outputPath], creating
     * folders as needed. An entry that would land outside the directory is refused.
     */
    @JvmStatic
    fun unzip(zipPath: String, outputPath: String) {
        val outputDir = File(outputPath)
        val root = outputDir.canonicalPath + File.separator
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(outputDir, entry.name)
                if (!target.canonicalPath.startsWith(root)) throw IOException("Zip entry outside target: " + entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
