/*
 * Formats an elapsed number of seconds as a clock string in the owner's count label. It stores the
 * seconds in CallDurationStore.retryCount even when the label is null.
 */
package app.liveroom2

import app.callstate.CallDurationStore
import app.crypto.MediaHelper
import app.util6.CommonUtils

internal class TimerTextUpdater(
    private val owner: RechargeRewardHolder
) : (Number) -> Unit {

    override fun invoke(timerValue: Number) {
        // toInt truncates any fractional part of the value.
        val seconds = timerValue.toInt()
        val countLabel = owner.countLabel

        if (countLabel != null) {
            val totalMinutes = seconds / 60

            // Under an hour, 125 s gives minutes 2 and seconds 5, shown after a decoded prefix.
            // From an hour up, 3725 s gives 62 minutes, hence hours 1, minutes 2 and seconds 3725
            // − 3600 − 120 = 5.
            val displayText = if (totalMinutes < 60) {
                val remainingSeconds = seconds % 60
                MediaHelper.decodeText("22<") + CommonUtils.padTwoDigits(totalMinutes) +
                        MediaHelper.decodeText("<") + CommonUtils.padTwoDigits(remainingSeconds)
            } else {
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                val hourStr = CommonUtils.padTwoDigits(hours)
                val minuteStr = CommonUtils.padTwoDigits(minutes)
                val secondStr = CommonUtils.padTwoDigits(seconds - hours * 3600 - minutes * 60)
                hourStr + MediaHelper.decodeText("<") + minuteStr + MediaHelper.decodeText("<") + secondStr
            }

            countLabel.text = displayText
        }

        CallDurationStore.retryCount = seconds
    }
}
