package app.ui8

import androidx.appcompat.app.b9_2
import app.issue.IssueResult
import app.ui.binding.ChatFormBinding

/**
 * The result is handled later on mainHandler, not inside invoke, so invoke returns before the
 * binding is touched.
 */
class PostEventHandler(val handler: ChatFormBinding) : (IssueResult) -> Unit {
    override fun invoke(result: IssueResult) {
        UiHelper.mainHandler.post(b9_2(19, handler, result))
    }
}
