package app.dialogs

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.ui.binding.PanelLayoutBinding
import com.meldedor.videocall.lib_commons.model.GuideData

/**
 * The live-guide dialog (GuideManager shows it for a guide event; SwitchRunnable updates the room
 * panel when the guide's room is left). Its layout is not in the tree yet, so no dialog is built.
 */
object LiveGuideUtils {

    /** Builds and shows the guide dialog of [data]; [onDismiss] runs when it closes. Null: nothing to show. */
    fun buildGuideDialog(activity: FragmentActivity, data: GuideData, onDismiss: () -> Unit): Dialog? = null

    /** Updates [binding]'s room views for [data]; [leaving] when the guide's channel is being left. */
    fun updateRoomViews(data: GuideData, binding: PanelLayoutBinding, leaving: Boolean) = Unit
}
