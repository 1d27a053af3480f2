/*
 * Writes one debug log entry when invoked as a no-argument callback, combining text from
 * StringTable.decode with the stored index and hint info.
 */
package app.liveroom.mic

import app.crypto.StringTable
import app.ui4.AppLog
import app.live.model.WonHintInfo

class ErrorLogAction(private val index: Int, private val hintInfo: WonHintInfo) : () -> Unit {

    override fun invoke() {
        // The index and hintInfo are appended by string concatenation, so hintInfo appears through
        // its toString.
        AppLog.logDebug(
            StringTable.decode("TqqoRctv{OkeTgyctfEqpvtqnngt"),
            StringTable.decode("ejgemCpejqtCpko hkpkuj okeKf?")
                    + index + ".kvgo?" + hintInfo
        )
    }
}
