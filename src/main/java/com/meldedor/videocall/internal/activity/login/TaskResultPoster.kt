package com.meldedor.videocall.internal.activity.login

import com.meldedor.videocall.lib_commons.base.BaseJsImp
import feedback.FeedbackResult
import jsbridge.FeedbackReturn

class TaskResultPoster(private val imp: ComInfoJsImp, private val eventId: Int) : (FeedbackResult) -> Unit {
    override fun invoke(taskResult: FeedbackResult) {
        val jsImp: BaseJsImp = imp
        jsImp.web.post(FeedbackReturn(taskResult, eventId, 0, jsImp))
    }

}
