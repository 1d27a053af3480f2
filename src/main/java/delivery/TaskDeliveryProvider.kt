package delivery

import com.meldedor.videocall.lib_commons.model.task.DailyTask

/** Where daily tasks are delivered. DailyTask carries no field yet, so there is nothing to send. */
object TaskDeliveryProvider {
    fun deliver(task: DailyTask) {
    }
}
