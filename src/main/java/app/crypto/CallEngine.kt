package app.crypto

/** A rectangle given by its corner ([x], [y]) and its [width] and [height]. */
class CallEngine(
    @JvmField var x: Int,
    @JvmField var y: Int,
    @JvmField var width: Int,
    @JvmField var height: Int
)
