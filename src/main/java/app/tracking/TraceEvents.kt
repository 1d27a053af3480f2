package app.tracking

import app.analytics.EventReporter2
import app.crypto.StringTable

/**
 * Event helpers of the gift-box status dialog (StatusDialogFragment). Keys are hidden text, handed
 * back as they are.
 */

/** Puts each pair on this event and hands the event back for chaining. */
fun EventReporter2.putAllDecoded(vararg pairs: Pair<String, String?>): EventReporter2 {
    for ((key, value) in pairs) putParam(StringTable.decodeText(key), value)
    return this
}

/**
 * Sends the round event [action] (show or click) with the round's details, each under its
 * parameter's name.
 */
fun logTraceEvent(
    action: String,
    type: String,
    status: String,
    reward: String,
    boxType: String,
    roomType: String,
    liveId: String,
    gameId: String,
    watchTime: String,
    roundId: String,
    from: String,
) {
    EventReporter2(action).putAllDecoded(
        "type" to type, "status" to status, "reward" to reward, "box_type" to boxType,
        "room_type" to roomType, "live_id" to liveId, "game_id" to gameId, "watch_time" to watchTime,
        "round_id" to roundId, "from" to from,
    ).sendDefault()
}
