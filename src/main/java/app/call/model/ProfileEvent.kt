package app.call.model

/** Profile bus event with the same codes as [BusEvent] (12290 report, 12291 block; the value is the user id). */
class ProfileEvent(code: Int, data: Any?) : BusEvent(code, data)
