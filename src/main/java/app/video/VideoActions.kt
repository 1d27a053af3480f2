package app.video

import app.core2.Callback2
import app.livelist.RecoVideoFragment
import app.profile.ProfileLauncher

/** Actions on a recommended video's owner (SwitchClickListener kind 11). */
object VideoActions {

    /** Opens the profile of [uid], the video's user, from [fragment]; [callback] reports the outcome. */
    @JvmStatic
    fun openVideo(fragment: RecoVideoFragment, uid: String, callback: Callback2) {
        ProfileLauncher.open(fragment.requireActivity(), uid, null, null, null, null)
    }
}
