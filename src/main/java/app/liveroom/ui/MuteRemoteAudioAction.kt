/*
 * Callable object that forwards a numeric uid to LiveRtcManager.muteRemoteAudioStream with false.
 */
package app.liveroom.ui

import app.rtc2.LiveRtcManager

object MuteRemoteAudioAction : (Any?) -> Unit {
    override fun invoke(uid: Any?) {
        // Throws if uid is null or not a Number; fractions truncate.
        LiveRtcManager.muteRemoteAudioStream((uid as Number).toInt(), false)
    }

}
