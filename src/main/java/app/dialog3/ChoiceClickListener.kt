package app.dialog3

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/** The send button of GameWinShareDialog: hands the count chosen with RadioSelectListener to [onClickListener]. */
class ChoiceClickListener(
    private val ivSend: ImageView,
    private val onClickListener: (Int) -> Unit,
    private val itemCount: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClickListener(itemCount.element)
    }
}
