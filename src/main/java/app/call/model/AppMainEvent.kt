package app.call.model

import app.ui.base.ArrayWriter

/**
 * Main-screen bus event: a code (16385 network/foreground change with a Boolean, 16386 permission
 * or tab result with an Int, 16388 home switch) and one value.
 */
class AppMainEvent(trackingId: Int, typeFlag: Any?) : ArrayWriter(trackingId, typeFlag) {
    val code: Int get() = index
    val type: Int get() = index
    val data: Any? get() = buffer
    val payload: Any? get() = buffer
    val value: Any? get() = buffer
}
