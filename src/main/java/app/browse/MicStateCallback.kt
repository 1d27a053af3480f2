package app.browse

import app.live.model.RoundInfo

class MicStateCallback(private val viewModel: SearchViewModel) : Function1<RoundInfo?, Unit> {
    override fun invoke(it: RoundInfo?) {
        // Null rounds are ignored and leave every observed value untouched.
        if (it == null) {
            return
        }
        this.viewModel.loadStatus.update(it.status)
        this.viewModel.resultData.update(it)
        if (it.isInProgress) {
            SearchViewModel.updateProgress(this.viewModel, it.current, it.total, it.status)
        }
        // finished is signalled after every non-null round, whether or not it is still in
        // progress.
        this.viewModel.finished.update(null)
    }
}
