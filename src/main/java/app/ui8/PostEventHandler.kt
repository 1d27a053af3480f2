/*
 * Shows an IssueResult's message as a short toast, posted through UiHelper.mainHandler instead of
 * on the calling thread.
 */
package app.ui8

import android.widget.Toast
import app.issue.IssueResult
import app.ui.binding.ChatFormBinding

class PostEventHandler(val handler: ChatFormBinding) : (IssueResult) -> Unit {
    override fun invoke(result: IssueResult) {
        UiHelper.mainHandler.post { Toast.makeText(handler.root.context, result.message, Toast.LENGTH_SHORT).show() }
    }
}
