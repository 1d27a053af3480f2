/*
 * Keeps one process-wide map from weak view references to image records, along with the reference
 * queue that its cleaner thread drains. The provider creates the instance on first use, publishes
 * it through the volatile field and starts a daemon ImageViewRecordCleaner thread; later calls
 * return the same instance. findRecord scans the map for a reference that still points at the
 * given view.
 */
package app.memory

import android.view.View
import android.widget.ImageView
import app.helpers.AppHelper as HempHelper
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class ImageViewRecordManager private constructor(
    public val records: ConcurrentHashMap<WeakReference<View>, ImageRecord>,
    public val queue: ReferenceQueue<View>
) {
    companion object {
        @Volatile
        private var instance : ImageViewRecordManager? = null
        val TAG = HempHelper.prefixGe("ImageViewRecordManager")
        val provider = ImageRecordManagerProvider()
    }

    class ImageRecordManagerProvider {
        /**
         * The second null check inside synchronized stops two threads that both saw null from
         * building two managers and starting two cleaner threads.
         */
        fun getInstance() = instance?: synchronized(this){
            instance ?: ImageViewRecordManager(
                ConcurrentHashMap(),
                ReferenceQueue()
            ).apply {
                instance = this
                Thread(ImageViewRecordCleaner(this), "ImageViewRecordCleaner").apply {
                    isDaemon = true
                    start()
                }
            }

        }
    }

    fun findRecord(view : ImageView) : ImageRecord? {
        val removeList = mutableListOf<Map.Entry<WeakReference<View>, ImageRecord>>()
        for (entry in records.entries) {
            // Entries whose view has already been collected return null from get and are skipped.
            entry.key.get()?.let {
                if (it == view) {
                    removeList.add(entry)
                }
            }
        }
        // If several entries point at the same view, the first one found in the map's iteration
        // order is returned, and that order is not defined.
        return if (removeList.isNotEmpty()) removeList[0].value else null
    }
}
