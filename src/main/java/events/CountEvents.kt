package events

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The count shown on the random-match entry (RandomMatchView.setCount): ConfigViewModel turns each
 * value into its page state and the random-match guide (StepCollector) shows it on Step2.
 */
object CountEvents {
    @JvmField
    val countFlow = MutableStateFlow(0)
}
