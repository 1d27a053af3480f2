package app.login2

/**
 * Passes a code read from the SMS on to the page.
 */
class CodeInputForwarder(val presenter: PhoneCodePresenter) : (String) -> Unit {
    override fun invoke(code: String) {
        // Does nothing once onDestroy has cleared the presenter's view.
        presenter.view?.setTitle(code)
    }
}
