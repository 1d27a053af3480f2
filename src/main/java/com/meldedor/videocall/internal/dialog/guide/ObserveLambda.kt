package com.meldedor.videocall.internal.dialog.guide

import com.meldedor.videocall.lib_commons.model.task.DailyTask

/** The guide's observer of a handled task; the dialog closes itself, so nothing more is done here. */
object ObserveLambda : (DailyTask) -> Unit {
    override fun invoke(task: DailyTask) {
    }
}
