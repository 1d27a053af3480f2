package dispatch

/** A named marker object compared by identity; prints as `<name>`. */
class Marker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
