package app.chat10

import app.state.ResourceLiveHolder

/**
 * Loading-state observer of the lucky rank request (GiftListFragment): a failed load shows the
 * empty state through [LuckyViewModel.counter]; the other states leave it as the list observer set it.
 */
class RankLoader(private val viewModel: LuckyViewModel) : (ResourceLiveHolder.Status2?) -> Unit {
    override fun invoke(status: ResourceLiveHolder.Status2?) {
        if (status == ResourceLiveHolder.Status2.ERROR) {
            viewModel.counter.setValue(true)
        }
    }
}
