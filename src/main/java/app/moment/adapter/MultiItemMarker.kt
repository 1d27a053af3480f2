package app.moment.adapter

/**
 * Upload state of a picked media item ([MediaItem2.uploadState]): [DONE], [FAILED], or a
 * [TypedItem] carrying the progress while the upload runs.
 */
open class MultiItemMarker {
    companion object {
        @JvmField
        val DONE = MultiItemMarker()

        @JvmField
        val FAILED = MultiItemMarker()
    }
}
