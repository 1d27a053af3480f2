package app.model2

import app.ui.base.ArrayWriter

/** A result posted on the event bus: a numeric [code] with optional [data]. */
class ResultWrapper @JvmOverloads constructor(@JvmField val code: Int = 0, @JvmField val data: Any? = null) : ArrayWriter(code, data) {
    /** [code] and [data] under the names some receivers read. */
    @JvmField val type: Int = code
    @JvmField val what: Int = code
    @JvmField val value: Any? = data
    @JvmField val payload: Any? = data

    override fun toString(): String = "ResultWrapper(code=$code, data=$data)"
}
