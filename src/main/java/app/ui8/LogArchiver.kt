package app.ui8

import app.ui4.AppLog
import utils.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

/**
 * Packs the app's log folder ([AppLog.logDir]) into one zip inside that folder, for the debug log
 * upload. CommonUtils.zipDirectory skips .zip files, so earlier archives are not packed again.
 */
class LogArchiver {
    /** The new archive, or null when there is no log folder. */
    fun getLogArchive(): File? {
        val dirPath = AppLog.logDir
        if (dirPath.isEmpty()) return null
        val dir = File(dirPath)
        if (!dir.isDirectory) return null
        val archive = File(dir, "${System.currentTimeMillis()}.zip")
        ZipOutputStream(FileOutputStream(archive)).use { CommonUtils.zipDirectory(it, dir) }
        return archive
    }
}
