package app.live3

/** A command posted on the event bus: a numeric [code] with optional [data]. */
class CommandMessage @JvmOverloads constructor(@JvmField val code: Int = 0, @JvmField val data: Any? = null) {
    /** [code] and [data] under the names some receivers read. */
    @JvmField val type: Int = code
    @JvmField val what: Int = code
    @JvmField val value: Any? = data
    @JvmField val payload: Any? = data

    override fun toString(): String = "CommandMessage(code=$code, data=$data)"
}
