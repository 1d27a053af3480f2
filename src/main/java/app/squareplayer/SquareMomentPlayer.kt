package app.squareplayer

import android.view.View
import app.moment3.MomentFragment
import app.player.PlayerManager
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.square.view.SquareItemView

/**
 * Plays the video of the moment card that scrolled into view in the moment feed (MomentFragment),
 * through one PlayerManager drawing into that card's player view, as RecoVideoAdapter does for its
 * list. The fragment resumes it when it becomes visible again and stops it when hidden.
 */
class SquareMomentPlayer(val rootView: View?, val fragment: MomentFragment) {

    val mediaSource = PlayerManager()
    var currentItem: SquareItemView? = null
    var currentMoment: MomentData? = null
    var currentPosition = -1

    /** Switches playback to [item]'s card; a moment without a video only stops the previous one. */
    fun showMoment(item: SquareItemView, moment: MomentData?, position: Int) {
        stopPlayback()
        currentItem = item
        currentMoment = moment
        currentPosition = position
        val url = moment?.firstVideo?.url.orEmpty()
        if (url.isNotEmpty()) {
            mediaSource.attachView(item.styledPlayerView)
            mediaSource.play(url)
        }
    }

    fun resumePlayback() {
        mediaSource.player?.resume()
    }

    fun stopPlayback() {
        mediaSource.player?.pause()
    }
}
