package app.chat8

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.livelist.RecoVideoFragment
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity

/**
 * A recommended-video page's root view together with the fragment that shows it: the page binds the video's
 * nickname and avatar through it, and the click dispatchers close the page or open the video's owner from it.
 */
class RecoVideoHolder(view: View, val owner: RecoVideoFragment) {

    /** The page's root view. */
    val rootView2: View? = view

    val context: Context = view.context

    var video: RecoVideoEntity? = null

    /** The uid of the video's user; "" while no video is set. */
    val videoUid: String
        get() = video?.uid ?: ""

    fun requireActivity(): FragmentActivity = owner.requireActivity()
}
