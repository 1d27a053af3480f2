package app.chat10

import app.state.ErrorResult

/**
 * Error observer of the lucky rank request (RankListFragment): a failed request shows the empty
 * state through [LuckyViewModel.counter], as an empty list does.
 */
class RequestErrorHandler(private val viewModel: LuckyViewModel) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        viewModel.counter.setValue(true)
    }
}
