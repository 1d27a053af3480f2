/*
 * Popup action for a comment written by another user: it asks the LiveRoomController service,
 * found through AppJoint, to show that author, passing an empty uid when none is known.
 */
package app.moment.comment

import android.view.View
import app.live.ui.LiveRoomController
import app.text.StringConcat
import com.meldedor.lib.appjoint.AppJoint

internal class OtherCommentAction(private val fragment: MomentCommentFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Throws IllegalStateException when no LiveRoomController implementation is registered.
        val service = AppJoint.instance.service(LiveRoomController::class.java)
            ?: throw IllegalStateException(
                StringConcat.join(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
            )
        (service as LiveRoomController)
            .showUser(fragment.activity, fragment.selectedComment.value?.userInfo?.getUidString() ?: "")
    }
}
