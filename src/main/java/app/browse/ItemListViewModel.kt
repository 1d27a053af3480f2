package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.model.CoinRound

/**
 * The room's super-win round, shared (activity scoped) by SuperWinDialogFragment, GameSheetDialog,
 * GameListFragment and PromptDialogFragment. [listResult] holds the current round; [pageIndex] is
 * the seconds its countdown starts from.
 */
class ItemListViewModel : ViewModel() {

    val listResult = MutableLiveData<CoinRound>()

    val pageIndex: Int
        get() = listResult.value?.cdDuration ?: 0

    /** Set when a game was picked from GameListFragment before its sheet closed. */
    var changed = false
}
