/*
 * Casts each emitted value to DailyReward, shows its coin count in the binding and passes it to
 * prefsWriter.
 */
package app.live.ui2

import app.live.model.DailyReward
import app.telemetry3.formatCountKLarge

class TitleUpdateLambda(val binding: DailyCoinsTitle) : Function1<Any?, Unit> {
    override fun invoke(reward: Any?) {
        (reward as DailyReward?)?.let {
            binding.textView.text = formatCountKLarge(it.displayDailyCoins)
            binding.prefsWriter?.storeValue(it)
        }
    }
}
