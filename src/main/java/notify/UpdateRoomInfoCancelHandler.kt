/*
 * Callback that logs a warning and cancels its held job when invoked.
 */
package notify

import app.log2.NetLog
import kotlinx.coroutines.Job

class UpdateRoomInfoCancelHandler(@JvmField
                                 val job: Job) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so null and non-null causes behave the same.
     */
    override fun invoke(cause: Throwable?) {
        NetLog.warn("PrivateRoom", "UpdateRoomInfo was canceled")
        job.cancel()
    }
}
