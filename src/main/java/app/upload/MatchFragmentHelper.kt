package app.upload

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.call.ui3.CallMatchFragment
import app.crypto.decodeText
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/**
 * Puts the call-match overlay (CallMatchFragment) into a home page's match container (R.id.j6s, the
 * container HomeFragment and MatchHomeFragment show and hide) under TAG, where the pages find it again.
 */
object MatchFragmentHelper {

    val TAG: String = CallMatchFragment::class.java.name

    /** Whether a page currently shows the match overlay; the pages set it as they show and hide it. */
    var isOverlayShown = false

    /**
     * Adds the match fragment to the parent's child fragments once, with the anchor tag and the scene
     * CallMatchFragment reads back from its arguments.
     */
    fun attach(parent: Fragment, anchorTag: String, scene: EventScene) {
        val manager = parent.childFragmentManager
        if (manager.findFragmentByTag(TAG) != null) return
        val fragment = CallMatchFragment().apply {
            arguments = Bundle().apply {
                putString("cpejqtVci".decodeText(), anchorTag)
                putSerializable("rc{Uegpg".decodeText(), scene)
            }
        }
        manager.beginTransaction()
            .add(R.id.j6s, fragment, TAG)
            .commitAllowingStateLoss()
    }
}
