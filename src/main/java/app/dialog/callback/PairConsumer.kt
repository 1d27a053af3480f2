package app.dialog.callback

import app.state.ErrorResult

/** The default error listener (DialogKt.clearListener): the code and message go to DialogKt.handleCode. */
object PairConsumer : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        DialogKt.handleCode(error.code.orEmpty(), error.message)
    }
}
