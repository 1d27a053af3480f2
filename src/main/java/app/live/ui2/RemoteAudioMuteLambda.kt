package app.live.ui2

class RemoteAudioMuteLambda(val session: LiveMicController) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // p1 is the remote uid. Passing false asks to stop muting it, and the call is skipped
        // without rtcEngine.
        val uid = (p1 as Number).toInt()
        session.rtcEngine?.muteRemoteAudioStream(uid, false)
    }
}
