package com.meldedor.videocall.square.activity

import com.meldedor.videocall.data.model.moment.MomentComment
import app.helpers.CoroutineLauncher
import scopes.ScopeProvider
import app.moment2.PostCommentCoroutine

class CommentSender(@JvmField val activity: MomentActivity) : (MomentComment) -> Unit {
    override fun invoke(comment: MomentComment) {
        // Shows the loading dialog first, then posts the comment in a coroutine tied to the view
        // model's scope.
        activity.loadingDialog.show()
        val viewModel = activity.viewModel
        CoroutineLauncher.launch(
            ScopeProvider.scopeOf(viewModel), null, null, PostCommentCoroutine(comment, viewModel, false, null),
            3
        )
    }
}
