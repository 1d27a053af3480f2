package app.push.action

/** Opens a live room: the push gives the room ([liveCover], sent as "live_id") and its anchor ([liveId]). */
class LiveAction(val liveCover: String?, val liveId: String?) : PushAction()
