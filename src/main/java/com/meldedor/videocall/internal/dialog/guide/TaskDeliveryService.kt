package com.meldedor.videocall.internal.dialog.guide

import com.meldedor.videocall.lib_commons.model.task.DailyTask
import delivery.TaskDeliveryProvider

/** Delivers the guide's daily task through [provider]. */
class TaskDeliveryService(private val provider: TaskDeliveryProvider) {
    fun deliver(task: DailyTask) {
        provider.deliver(task)
    }
}
