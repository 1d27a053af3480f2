/*
 * Lets MomentActivity post a comment by calling this object as a function: it shows the loading
 * dialog, then launches PostCommentCoroutine in the view model scope.
 */
package com.meldedor.videocall.square.activity

import com.meldedor.videocall.data.model.moment.MomentComment
import androidx.lifecycle.viewModelScope
import app.moment2.PostCommentCoroutine
import kotlinx.coroutines.launch

class CommentSender(@JvmField val activity: MomentActivity) : (MomentComment) -> Unit {
    override fun invoke(comment: MomentComment) {
        // The dialog is shown before the coroutine starts.
        activity.loadingDialog.show()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = PostCommentCoroutine(comment, viewModel, false, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }
}
