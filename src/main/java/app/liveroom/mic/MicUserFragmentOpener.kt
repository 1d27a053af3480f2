/*
 * Invoked with a mic user's info, this opens or re-shows a CampaignRewardFragment dialog for that
 * user, then reports an analytics event. The dialog step needs a non-blank uid and a live
 * activity, and passes the uid, room id and avatar URL as arguments. The event step always runs,
 * even when the dialog is skipped. It builds its action and target texts with a per-character
 * shift, uses SessionTracker values, and reports through EventParams and EventReports.
 */
package app.liveroom.mic

import analytics3.SessionTracker
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldedor.videocall.live.data.LiveMicUserInfo
import app.crypto.StringTable
import app.dialog3.CampaignRewardFragment
import eventparams.EventParams
import eventreport.EventReports
import analytics.TrackEvent
import unnamed.CharMath

class MicUserFragmentOpener(private val panel: MicSeatPanel) : (LiveMicUserInfo) -> Unit {
    override fun invoke(userInfo: LiveMicUserInfo) {
        // 检查用户UID是否有效
        if (!userInfo.uid.isNullOrBlank()) {
            val activity = panel.activity
            val roomIdentifier = panel.roomViewModel?.getRoomId()
            // The uid is already known to be non-blank here; the empty fallback only satisfies the
            // nullable type.
            val uid = userInfo.uid ?: ""
            // The avatar falls back to an empty string when micSeatUserInfo or its resolved URL is
            // null.
            val avatarUrl = userInfo.micSeatUserInfo?.resolvedAvatarUrl() ?: ""
            // Committing on a finishing or destroyed activity would fail, so the fragment work is
            // skipped then, while the report below still runs.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                var fragment: Fragment? =
                    supportFragmentManager.findFragmentByTag(StringTable.decode("IcogJkuvqt{Fkcnqi"))
                // Reusing the fragment found by tag avoids adding a second copy; an existing one
                // is only shown and keeps its earlier arguments, not this user's.
                if (fragment != null) {
                    transaction.show(fragment)
                } else {
                    fragment = CampaignRewardFragment()
                    val bundle = Bundle()
                    bundle.putString(StringTable.decode("mg{aokeawkf"), uid)
                    bundle.putString(StringTable.decode("mg{ankxgakf"), roomIdentifier)
                    bundle.putString(StringTable.decode("mg{aokeacxcvct"), avatarUrl)
                    fragment.arguments = bundle
                    // Added without a container, under the same tag used for the lookup, so the
                    // next call finds and shows this instance.
                    transaction.add(fragment, StringTable.decode("IcogJkuvqt{Fkcnqi"))
                }
                transaction.commit()
                val mCampaignRewardFragment = fragment as? CampaignRewardFragment
            }
        }

        // Unscramble the text by shifting its printable ASCII characters
        val actionChars = CharArray(5)
        // Each character whose code is in 33..127 goes through CharMath.shift with -33, -2 and 94;
        // a negative result is raised by 94 before 33 is added back, and other characters are
        // copied unchanged.
        for (i in 0 until 5) {
            var code = "enkem"[i].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            actionChars[i] = code.toChar()
        }
        val action = String(actionChars)
        var targetName = SessionTracker.targetName
        // A blank tracked target name is replaced by a fixed text built with the same shift.
        if (targetName.isBlank()) {
            val targetChars = CharArray(4)
            for (i in 0 until 4) {
                var code = "ejcv"[i].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharMath.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                targetChars[i] = code.toChar()
            }
            targetName = String(targetChars)
        }
        val currentValue = app.util6.CommonUtils.decodeText()
        val sourcePage = SessionTracker.trackingId
        // A null tracked user id is reported as an empty string.
        val userId = SessionTracker.userId ?: ""
        val trackEvent = TrackEvent(StringTable.decode("okeaigou"))
        // Keys and values alternate in pairs, each key followed by the value stored under it in
        // the TrackEvent.
        EventParams.putParams(
            "gxgpvacevkqp", trackEvent, action,
            "tqqoavjgog", targetName,
            "tqng", currentValue,
            "tqqoatqng", sourcePage
        )
        EventReports.putAndReport("qypgtawkf", trackEvent, userId, trackEvent, false, 3)
    }
}
