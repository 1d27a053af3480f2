package app.call.model

import app.ui.base.ArrayWriter

/**
 * Bus event with a code and one value (12289 profile changed, 12290 report, 12291 block: the
 * value is the user id). Listeners read the code and the value under several names.
 */
open class BusEvent @JvmOverloads constructor(code: Int = 0, data: Any? = null) : ArrayWriter(code, data) {
    val code: Int get() = index
    val eventType: Int get() = index
    val type: Int get() = index
    val what: Int get() = index
    val data: Any? get() = buffer
    val uid: Any? get() = buffer
    val payload: Any? get() = buffer
    val param: Any? get() = buffer
    val obj: Any? get() = buffer
}
