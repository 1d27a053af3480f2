package app.bus.model

import app.ui.base.ArrayWriter

/**
 * Bus event carrying a code and an optional value (e.g. 32771 gift panel closed, 4099 PK entry
 * shown again). Listeners read the code as [code] or [type].
 */
open class CodeEvent @JvmOverloads constructor(code: Int, data: Any? = null) : ArrayWriter(code, data) {
    val code: Int get() = index
    val type: Int get() = index
    val data: Any? get() = buffer
}
