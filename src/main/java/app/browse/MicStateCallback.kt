/*
 * Pushes a non-null RoundInfo into the SearchViewModel. Progress is updated only when the round
 * status is 1, and finished is posted last.
 */
package app.browse

import app.live.model.RoundInfo

class MicStateCallback(private val viewModel: SearchViewModel) : Function1<RoundInfo?, Unit> {
    override fun invoke(it: RoundInfo?) {
        if (it == null) {
            return
        }
        this.viewModel.loadStatus.postValue(it.getRoundStatus())
        this.viewModel.resultData.postValue(it)
        if (it.getRoundStatus() == 1) {
            SearchViewModel.updateProgress(this.viewModel, it.getCurrentRound(), it.getTotalRounds(), it.getRoundStatus())
        }
        this.viewModel.finished.postValue(true)
    }
}
