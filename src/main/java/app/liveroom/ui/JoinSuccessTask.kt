package app.liveroom.ui

/**
 * Posted by PipCallController's RTC callback when the float room's channel is joined: reports the
 * join (PipCallController.onOutcall, the "agora_live" report of the float room) for [action] and the
 * controller's channel. [uid] is the joined user.
 */
class JoinSuccessTask(
    private val action: Int,
    private val controller: PipCallController,
    private val uid: Int,
) : Runnable {
    override fun run() {
        controller.onOutcall(action, controller.channelName)
    }
}
