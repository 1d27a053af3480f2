/*
 * Answers the batch-gift callback's checks against the mic seat list in MicPositionManager, and on
 * binding finds the hosting private-room fragment so seat positions can be measured. Every seat
 * lookup skips entries with a null or blank uid, and a null micUsers list behaves like an empty
 * one. Mode 1 together with localUid adds a case that lets the local user be a gift target without
 * a seat.
 */
package app.live.mic

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.live.ui.BatchGiftCallback
import app.privateroom.BasePrivateRoomFragment
import analytics3.MicPositionManager
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.BatchGiftDetails

class LiveMicChecker : BatchGiftCallback {
    override fun canSendBatchGift(toUid: String?, selectedGifts: List<BatchGiftDetails>?): Boolean {
        // True when any seated user with a non-blank uid differs from toUid; for example, seats
        // [A, B] with toUid A finds B.
        val firstOtherUser = MicPositionManager.micUsers?.firstOrNull { !it.uid.isNullOrBlank() && it.uid != toUid }

        // Holds only in mode 1, and only when some selected gift targets localUid; a null or empty
        // selection gives false.
        val isSelfInMicGift = MicPositionManager.mode == 1 &&
                !selectedGifts.isNullOrEmpty() &&
                selectedGifts.any { it.toUid == MicPositionManager.localUid }
        
        return firstOtherUser != null || isSelfInMicGift
    }

    override fun isBlocked(toUid: String?): Boolean {
        // A null or blank uid is never looked up, so the result is false without scanning seats.
        return if (toUid.isNullOrBlank()) {
            false
        } else {
            val userInfo = MicPositionManager.micUsers?.firstOrNull { !it.uid.isNullOrBlank() && it.uid == toUid }
            // True only when the uid is seated and that seat's soundStatus is exactly "on".
            userInfo != null && userInfo.soundStatus == "on"
        }
    }

    override fun isAllowed(toUid: String?): Boolean {
        return if (toUid.isNullOrBlank()) false else {
            // Outside mode 1, or for any uid other than the local user, the uid must be on a seat;
            // in mode 1 the local user is allowed without one.
            if (MicPositionManager.mode != 1 || toUid != MicPositionManager.localUid) {
                val userInfo = MicPositionManager.micUsers?.firstOrNull { !it.uid.isNullOrBlank() && it.uid == toUid }
                userInfo != null
            } else true
        }

    }

    override fun bindView(batchGiftLayout: View?) {
        // Walk up the view tree until a view carries its Fragment as tag
        var current: View? = batchGiftLayout
        var fragment: Fragment? = null
        // Starts at the given view itself and climbs parents until one is tagged with a Fragment
        // under R.id.j6v; reaching the root without a match throws.
        while (current != null) {
            fragment = current.getTag(R.id.j6v) as? Fragment
            if (fragment != null) {
                break
            }
            current = current.parent as? View
        }
        if (fragment == null) {
            throw IllegalStateException("View $batchGiftLayout does not have a Fragment set")
        }
        // Unchecked cast: a tagged fragment of any other type throws ClassCastException.
        val privateRoomFragment = fragment as BasePrivateRoomFragment
        // A null activity is passed when the fragment is detached or its activity is not an
        // AppCompatActivity.
        MicPositionManager.measurePositions(privateRoomFragment.activity as? AppCompatActivity)
    }
}
