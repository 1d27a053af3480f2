package app.util

/**
 * Event helpers the live and party walls and the guide dialogs call on [AppUtils]; they send
 * through [AppUtils.trackEvent], so a detail left empty goes out as well (keys as the parameter names).
 */

/** Sends the wall-load event [action] of [type] with the elapsed [duration] (ms) and its result [errorMsg]. */
fun AppUtils.logDispatcherEvent(action: String, type: String, duration: String, errorMsg: String) {
    trackEvent(action, "type" to type, "duration" to duration, "error_msg" to errorMsg)
}

/** Sends the guide event [action] with the room's type and owner. */
fun AppUtils.logReadEvent(action: String, roomType: String, ownerUid: String) {
    trackEvent(action, "room_type" to roomType, "owner_uid" to ownerUid)
}
