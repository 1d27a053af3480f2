/*
 * One dismiss listener whose kind picks how target is read: 0 cancels a job held in an object
 * reference, 1 reports a close event unless a boolean flag is set, 2 runs a callback, and any
 * other kind calls onBackPressed on an activity. A target whose type does not match its kind fails
 * with ClassCastException at dismissal.
 */
package app.dialogs

import android.content.DialogInterface
import app.analytics.EventReporter2
import app.codec.CharRotation
import app.crypto.MediaHelper
import kotlinx.coroutines.Job as CancellableJob
import android.app.Activity as BackPressHandler
import app.tracking.EventSender
import kotlin.jvm.internal.Ref

class MultiDismissListener(val target: Any, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (kind) {
            // A null element, such as a job not yet started, is skipped by the safe call.
            0 -> {
                ((target as Ref.ObjectRef<*>).element as CancellableJob?)?.cancel(null)
            }
            1 -> {
                val clicked = target as Ref.BooleanRef
                // The event is sent only while the flag is still false.
                if (!clicked.element) {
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
                    val reporter = EventReporter2(MediaHelper.decodeText("ecngpfctapqvkhkecvkqparqrwr"))
                    EventSender.putParamAndSend("gxgpvacevkqp", reporter, code, reporter, false, 3)
                }
            }
            2 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                val handler = target as BackPressHandler
                handler.onBackPressed()
            }
        }
    }
}
