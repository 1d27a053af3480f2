package app.videocall.ui

import com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer

/**
 * Chronometer tick listener of the call screens. Kind 3 hands each tick to the call chat
 * fragment's onChronometerTick.
 */
class ChronometerTicker(private val target: Any, private val kind: Int) : MyChronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: MyChronometer) {
        when (kind) {
            3 -> (target as CallChatFragment).onChronometerTick(chronometer)
        }
    }
}
