package app.liveroom.mic

/**
 * MicSwitchHolder's countdown end: the anchor's mic has stayed off for [maxSeconds], the longest
 * of the configured [micGuides] durations. The one fitting report, LiveApi.reportClientEvent(event,
 * mic_off_duration, live_id), needs an event name that no caller shows, so nothing is sent yet.
 */
class MicGuideAction(
    val micGuides: List<Int>,
    val maxSeconds: Int,
    val holder: MicSwitchHolder
) : () -> Unit {
    override fun invoke() {
    }
}
