package app.moment2

import androidx.lifecycle.viewModelScope
import app.config.lazy.ConfigHolder
import app.net.result.Failure
import app.net.result.Success
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import kotlinx.coroutines.launch
import result.Envelope

/**
 * Loads a page of the replies to a comment (MomentNetworkApi.getCommentPage) into commentsState: a
 * refresh starts from the first page and replaces the list, otherwise the page after the last one
 * loaded is appended. A failed load keeps the list and marks the state unsuccessful.
 */
fun MomentCommentViewModel.loadComments(momentId: Long, commentId: Long, refresh: Boolean) {
    viewModelScope.launch {
        val envelope = if (refresh) Envelope() else pageEnvelope ?: Envelope()
        val old = if (refresh) emptyList() else commentsState.getValue()?.list.orEmpty()
        when (val result = ConfigHolder.getConfig().getCommentPage(momentId, commentId, envelope)) {
            is Success -> {
                val page = result.value
                pageEnvelope = page?.meta
                commentsState.setValue(RefreshInfo(old + page?.items.orEmpty(), isRefreshing = refresh))
            }
            is Failure -> commentsState.setValue(RefreshInfo(old, isRefreshing = refresh, isSuccess = false))
            else -> Unit
        }
    }
}

/** Drops the comment with the given id from commentsState. */
fun MomentCommentViewModel.removeComment(commentId: Long) {
    val state = commentsState.getValue() ?: return
    commentsState.setValue(state.copy(list = state.list?.filter { it.commentId != commentId }))
}

