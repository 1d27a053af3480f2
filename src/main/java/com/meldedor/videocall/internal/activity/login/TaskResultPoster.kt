/*
 * Turns a feedback IssueResult into a DispatchRunnable carrying the request's eventId and posts it
 * on the web view's thread, where the answer to the page is sent.
 */
package com.meldedor.videocall.internal.activity.login

import com.meldedor.videocall.lib_commons.base.BaseJsImp
import app.issue.IssueResult
import app.task2.DispatchRunnable

class TaskResultPoster(private val imp: ComInfoJsImp, private val eventId: Int) : (IssueResult) -> Unit {
    override fun invoke(taskResult: IssueResult) {
        val jsImp: BaseJsImp = imp
        jsImp.web.post(DispatchRunnable(taskResult, eventId, 0, jsImp))
    }

}
