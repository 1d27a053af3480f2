package app.call.model

import app.ui.base.ArrayWriter

/**
 * RTC signal on the bus: a type (20481 face detection with a Boolean, 20483/20484 room signals)
 * and an optional value.
 */
class RtcEvent(type: Int, data: Any?) : ArrayWriter(type, data) {
    /** A signal of [type] with no value. */
    constructor(type: Int) : this(type, null)

    /** Face detection result (type 20481). */
    constructor(faceDetected: Boolean) : this(TYPE_FACE, faceDetected)

    val type: Int get() = index
    val data: Any? get() = buffer

    companion object {
        const val TYPE_FACE = 20481
    }
}
