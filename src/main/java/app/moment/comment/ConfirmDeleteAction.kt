/*
 * Handles a click on a listed comment: it shows the fragment's lazyDialog, then launches
 * PostCommentCoroutine for that comment on the view model's scope.
 */
package app.moment.comment

import androidx.lifecycle.viewModelScope
import app.moment2.PostCommentCoroutine
import com.meldedor.videocall.data.model.moment.MomentComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmDeleteAction(private val fragment: MomentCommentFragment) : Function1<MomentComment, Unit> {

    override fun invoke(comment: MomentComment) {
        val flag = MomentCommentFragment.NO_FLAG

        fragment.lazyDialog?.show()

        val viewModel = fragment.currentViewModel!!
        // Passes true where OwnCommentAction passes false, and needs currentViewModel to be set
        // already by getBinding.
        viewModel.viewModelScope.launch(block = PostCommentCoroutine(comment, viewModel, true, null) as suspend CoroutineScope.() -> Unit)
    }
}
