package media

import app.gift.download.GiftDownloadManager
import app.gift.download.GiftResource

/** Downloads resources ahead of their use, through the gift download queue (GiftLoader.prefetchGiftAssets does the same for gifts). */
object ResourcePreloader {
    /** Queues each of [urls] for download and starts the queue. */
    @JvmStatic
    fun preload(urls: List<String>) {
        for (url in urls) {
            GiftDownloadManager.enqueue(GiftResource(url, null), true)
        }
    }
}
