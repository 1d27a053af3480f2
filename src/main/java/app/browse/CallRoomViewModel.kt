package app.browse

import androidx.lifecycle.ViewModel

/** Activity-scoped view model whose scope runs the daily coin-rank request (RankListDialogFragment). */
class CallRoomViewModel : ViewModel()
