/*
 * Callback that, when invoked, opens the cash exchange dialog on its MeFragment.
 */
package app.avatar

class ReloadReference(private val receiver: MeFragment) : () -> Unit {
    override fun invoke() {
        MeFragment.DEFAULT_INDEX
        receiver.showCashExchangeDialog()
    }
}
