package downloadcache

import android.os.ConditionVariable
import app.cache.CacheConfig
import com.meldedor.lib.downloader.db.DownloadDatabase

/** The download cache: its configuration, its database, and a latch that is closed once both are set. */
object CacheManager {
    @JvmField
    var config: CacheConfig? = null

    @JvmField
    val readyLatch: ConditionVariable = ConditionVariable()

    @JvmField
    var database: DownloadDatabase? = null
}
