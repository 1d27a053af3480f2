/*
 * Stores three review-related flags taken from a ReviewVersion in PrefsStore, and also copies one
 * of them into MediaHelper.hidden. A null argument, or any check that does not return false,
 * counts as true, so a missing ReviewVersion stores true for all three flags.
 */
package app.review

import app.crypto.MediaHelper
import app.crypto.StringTable
import app.telemetry3.PrefsStore
import com.meldedor.videocall.lib_commons.model.ReviewVersion
import com.tencent.mmkv.MMKV

object ReviewVersionHandler : (ReviewVersion?) -> Unit {

    override fun invoke(reviewVersion: ReviewVersion?) {
        val store: MMKV = PrefsStore.store
        // The != false comparison turns both null and true into true, so only an explicit false
        // stores false.
        PrefsStore.putValue(reviewVersion?.isFirstReview() != false, StringTable.decode("hktuvatgxkgyaukpega5a2a3"))
        MediaHelper.hidden = reviewVersion?.isReviewVersion() != false
        // MediaHelper.hidden is assigned first, so the in-memory flag and the stored one hold the
        // same value.
        PrefsStore.putBoolean(StringTable.decode("tgxkgyaxgtukqp"), MediaHelper.hidden)
        PrefsStore.putBoolean(StringTable.decode("jkfgauqekcnagngogpvu"), reviewVersion?.hideSocialElementsVersion() != false)
    }
}
