package app.util

import java.io.File
import java.util.Locale

/** Cache size and cleanup helpers of the settings screen (size shown, "clear cache"). */

/** Total bytes of the files under this directory (or of this file), counted recursively. */
fun File.directorySize(): Long {
    if (!isDirectory) return length()
    var total = 0L
    listFiles()?.forEach { total += it.directorySize() }
    return total
}

/** The byte count in the largest unit that keeps it at 1 or more (B, KB, MB, GB), two decimals. */
fun formatByteSize(bytes: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB")
    var value = bytes.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$bytes ${units[0]}" else String.format(Locale.US, "%.2f %s", value, units[unit])
}

/** Deletes the directory with everything in it (or the single file); true when it is gone. */
fun deleteDir(dir: File?): Boolean {
    if (dir == null) return false
    if (dir.isDirectory) {
        dir.listFiles()?.forEach { deleteDir(it) }
    }
    return dir.delete()
}
