/*
 * A file predicate that logs each name, accepts every file when logFileNames is null or empty, and
 * otherwise accepts only exact name matches.
 */
package app.logupload

import app.util3.LogPrinter
import java.io.File

class LogFileFilter(
    private val uploader: LogUploader,
    private val logFileNameSet: MutableSet<File>,
    private val logFileNames: List<String>?,
) : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        LogPrinter.i(uploader.logTag(), "getMeetConditionPath logPathList, file:${file.name}")
        return if (!logFileNames.isNullOrEmpty()) {
            logFileNames.contains(file.name)
        } else {
            true
        }
    }
}
