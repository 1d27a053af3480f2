package listeners

import android.content.DialogInterface
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/** A dialog holding an AnimEffectView is gone: the animation stops and the view lets go of its resources. */
class AnimDismissListener(private val animView: AnimEffectView, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        animView.stopAnimation()
        animView.release()
    }
}
