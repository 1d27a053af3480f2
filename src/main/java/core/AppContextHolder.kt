package core

import android.app.Application
import android.content.Context
import downloadlog.DownloadLogger
import java.io.File

/** Holds the Application once it is created. */
object AppContextHolder {
    @JvmField
    var application: Application? = null

    /** The Application as a Context, for callers that need one; set through [application]. */
    @JvmStatic
    val context: Context
        get() = checkNotNull(application) { "Application not created yet" }

    /** Creates [dir] and its parents; a failure is logged. */
    @JvmStatic
    fun ensureDir(logger: DownloadLogger, dir: File) {
        if (!dir.exists() && !dir.mkdirs()) {
            logger.e("can't create dir " + dir.path)
        }
    }
}
