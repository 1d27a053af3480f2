package downloadcore

import com.meldedor.lib.downloader.db.DownloadDatabase

/** The database the download engine keeps its tasks in. */
object TaskStore {
    @JvmField
    var database: DownloadDatabase? = null
}
