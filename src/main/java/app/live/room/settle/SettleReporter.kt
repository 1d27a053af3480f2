package app.live.room.settle

import android.content.Context
import androidx.fragment.app.FragmentActivity
import api.mcommon.SpecieSettleScene
import app.selveren.ui.PrivateRoomCallFragment
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.live.FinishFrom

/**
 * Settles a finished call: shows the call-end settle screen (PrivateRoomCallFragment) for the
 * scene and call id over the given activity.
 */
object SettleReporter {
    private const val TAG = "SettleReporter"

    /** A settle flag read before settling; nothing in the tree sets it. */
    @JvmField
    var settleFlag: Int = 0

    @JvmStatic
    fun report(context: Context?, scene: SpecieSettleScene, id: String?, finishFrom: String) {
        val activity = context as? FragmentActivity
        if (activity == null) {
            AppLog.logInfo(TAG, "settle skipped, no activity: $id")
            return
        }
        val from = FinishFrom.values().firstOrNull { it.toString() == finishFrom }
        val fragment = PrivateRoomCallFragment.Factory.newInstance(scene, id, from)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, TAG)
            .commitAllowingStateLoss()
    }
}
