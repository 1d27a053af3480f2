package app.common

/** Base of the memory monitor's records (app.memory ImageRecord, SVGARecord): each prepares and releases what it holds. */
abstract class CommonUtils {
    abstract fun prepare()

    abstract fun release()
}
