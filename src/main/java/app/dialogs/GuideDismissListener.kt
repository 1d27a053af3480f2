/*
 * On dismissal it unbinds the animation layout. Only while the shared flag shows no handled join
 * click, it also logs a read event with a code shifted from a constant, the room type and the
 * owner's id.
 */
package app.dialogs

import android.content.DialogInterface
import app.codec.CharRotation
import app.util.AppUtils
import app.util.logReadEvent
import app.ui.binding.SvgaPlayerBinding
import com.meldedor.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class GuideDismissListener(val binding: SvgaPlayerBinding, val handled: Ref.BooleanRef, val guide: GuideData) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        binding.unbind()
        // A caller that sets this flag before dismissing, as GuideRoomJoinAction does with its own
        // flag, suppresses this event.
        if (!handled.element) {
            // Rotate the printable ASCII characters of the encoded value
            val cs = CharArray(5)
            for (index in 0 until 5) {
                var charAt = "enqug"[index].code
                if (charAt <= 127 && charAt >= 33) {
                    var rotated = CharRotation.rotate(charAt, -33, -2, 94)
                    if (rotated < 0) {
                        rotated += 94
                    }
                    charAt = rotated + 33
                }
                cs[index] = charAt.toChar()
            }
            val code = String(cs)
            AppUtils.logReadEvent(code, guide.roomType.toString(), guide.ownerUid)
        }
    }
}
