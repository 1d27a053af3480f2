package taskcontrol

import androidx.fragment.app.FragmentActivity
import com.meldedor.videocall.internal.dialog.guide.TaskDeliveryService
import com.meldedor.videocall.lib_commons.model.task.DailyTask

/**
 * Carries out a daily task chosen in [activity]: hands it to the delivery service, then tells
 * the observer.
 */
class DefaultTaskController(
    val activity: FragmentActivity,
    private val service: TaskDeliveryService,
    private val observer: (DailyTask) -> Unit
) {
    fun handleTask(task: DailyTask) {
        service.deliver(task)
        observer(task)
    }
}
