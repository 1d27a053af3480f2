package app.avatar

/**
 * [MeFragment] 内部动作：调用 [MeFragment.openReloadPage]。
 *
 * @property receiver 即 [MeFragment]。
 */
internal class ReloadAction(private val receiver: MeFragment) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            // Runs in the fragment's scope; all reload work happens in openReloadPage.
            openReloadPage()
        }
    }
}
