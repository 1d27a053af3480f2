package app.dialog6

import androidx.fragment.app.viewModels
import app.bag2.BagViewModel
import app.ui.base.BaseDialogFragment
import com.meldedor.videocall.lib_commons.dialog.RoomBackgroundDetailDialogParams
import strings.StringDecoder

/**
 * Detail dialog of one room background, opened by RoomBackgroundDialog in its child fragment
 * manager with the item's RoomBackgroundDetailDialogParams in the arguments. It shares the bag view
 * model of that parent dialog (which holds the bag id); its use click is SwitchClickListener(this, 14).
 * No layout for it is in the tree yet, so it shows no content of its own.
 */
class RoomBackgroundDialogFragment : BaseDialogFragment() {

    val viewModel: BagViewModel by viewModels({ requireParentFragment() })

    /** The params RoomBackgroundDialog put in the arguments, null when none were given. */
    val backgroundParams: RoomBackgroundDetailDialogParams?
        get() = arguments?.getParcelable(StringDecoder.decode("rctcou"))

    companion object {
        const val initialToken = 0
    }
}
