/*
 * Keeps one process-wide map from path strings to SVGA records, plus the reference queue drained
 * by its cleaner thread. The provider creates the instance lazily under a lock, publishes it
 * through the volatile field and starts a daemon SVGARecordCleaner; later calls get the same
 * instance. getRecord uses reflection to read the private cache directory of a drawable's video
 * entity and looks up the record by that path.
 */
package app.memory

import app.helpers.AppHelper as HempHelper
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

class SVGARecordManager private constructor(
    public val records: ConcurrentHashMap<String, SVGARecord>,
    public val queue: ReferenceQueue<SVGAVideoEntity>) {
    companion object {
        @Volatile
        private var instance : SVGARecordManager? = null
        val TAG = HempHelper.prefixGe("SVGARecordManager")
        val provider = SVGARecordManagerProvider()
    }

    class SVGARecordManagerProvider {
        /**
         * Re-checking inside synchronized keeps two threads that both saw null from creating two
         * managers and two cleaner threads.
         */
        fun getInstance() = instance?: synchronized(this){
            instance ?: SVGARecordManager(
                ConcurrentHashMap(),
                ReferenceQueue()
            ).apply {
                instance = this
                Thread(SVGARecordCleaner(this), "SVGARecordCleaner").apply {
                    isDaemon = true
                    start()
                }
            }

        }
    }

    // 通过反射读取 SVGAVideoEntity 的缓存目录，以其路径查找记录
    fun getRecord(drawable : SvgaDrawable) : SVGARecord? {
        val videoEntity = drawable.videoItem
        var dirPath : String? = null
        try {
            val field = SVGAVideoEntity::class.java.getDeclaredField("mCacheDir").apply {
                isAccessible = true
            }
            // A missing field, a failed access or a null directory leaves dirPath null, so
            // getRecord returns null instead of throwing.
            dirPath = (field.get(videoEntity) as File?)?.path
        } catch (err : Exception) {
        }
        return dirPath?.let { records[it] }
    }
}
