/*
 * Runs the menu entry that MomentCommentFragment offers when the header comment is the user's own:
 * it shows lazyDialog and launches PostCommentCoroutine with false on the view model's scope.
 */
package app.moment.comment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.moment2.PostCommentCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OwnCommentAction(private val fragment: MomentCommentFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Returns before the show, so no dialog is left open when there is no header comment.
        val commentEntity = fragment.selectedComment.value ?: return
        fragment.lazyDialog?.show()

        val viewModel = fragment.currentViewModel!!
        viewModel.viewModelScope.launch(block = PostCommentCoroutine(commentEntity, viewModel, false, null) as suspend CoroutineScope.() -> Unit)
    }
}
