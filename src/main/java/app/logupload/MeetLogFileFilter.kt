/*
 * Filters log files by name: when a target list is given and not empty, only listed names pass;
 * otherwise every file passes, and each checked name is logged.
 */
package app.logupload

import app.util3.LogPrinter
import java.io.File

class MeetLogFileFilter(
    private val owner: LogUploader,
    private val targetFiles: List<String>?,
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        LogPrinter.logger.info(owner.logTag(), "getMeetConditionXLogPath, file:${file.name}")
        return if (!targetFiles.isNullOrEmpty()) {
            file.name in targetFiles
        } else {
            true
        }
    }
}
