/*
 * Provides three orderings in one Comparator, chosen by kind. Kind 0 orders Size objects by area.
 * Kind 2 uses InstrumentData's own compareTo behind Facebook's crash shield. Any other kind passes
 * both values to an outside helper. Each branch casts both arguments, so a comparator may only
 * sort elements of the type that its kind expects.
 */
package app.billing.flow

import android.util.Size

import com.netease.nimlib.push.packet.b.c_2

import java.util.Comparator

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class SwitchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        var valueBp = 0
        when (kind) {
            0 -> {
                val size = o1 as Size
                val size2 = o2 as Size
                // Widening to Long before multiplying keeps large areas from overflowing Int. For
                // example, 1920x1080 = 2073600 against 1280x720 = 921600 gives a signum of 1, so
                // sizes sort by ascending area.
                return java.lang.Long.signum(
                    size.width.toLong() * size.height - size2.width.toLong() * size2.height
                )
            }
            2 -> {
                val processInfo1 = o1 as InstrumentData
                val processInfo2 = o2 as InstrumentData
                // If the crash shield has flagged CrashHandler, nothing is compared and 0 is
                // returned, so every pair counts as equal.
                if (!CrashShieldHandler.isObjectCrashing(CrashHandler::class.java)) {
                    try {
                        // Newer timestamps sort first; a missing timestamp sorts last
                        valueBp = processInfo1.compareTo(processInfo2)
                    } catch (error: Throwable) {
                        // Any error is handed to the shield and swallowed, and the pair counts as
                        // equal (0).
                        CrashShieldHandler.handleThrowable(error, CrashHandler::class.java)
                    }
                }
                return valueBp
            }
            else -> return com.netease.nimlib.biz.e.g.i.i(
                o1 as c_2, o2 as c_2
            )
        }
    }
}
