package app.live.ui2

/**
 * Success observer of the PK dialog's quit request (SendStartCommand): the PK connection has
 * ended, so the presenter's PK dialog is closed, as EndConnectSuccessAction does for the countdown
 * dialog.
 */
class AnchorStatusCallback(private val host: AnchorCallPresenter) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        host.pkDialog?.dismiss()
    }
}
