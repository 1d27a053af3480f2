package app.sdk

import java.io.Flushable

/**
 * Holder of the SDK event tracker that GiftDownloadTask flushes before it sends its gift-load event.
 * Nothing in the tree sets it, so until something does the flush is skipped.
 */
object SdkHelper {
    @JvmField
    var tracker: Flushable? = null
}
