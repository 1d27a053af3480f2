package app.billing.flow

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor

/**
 * The camera's capture side: requests handed to [submitRequests] wait until [processPending] sends
 * them to the open [session]; every capture result goes through the filters in [captureCallback].
 */
class CameraCaptureHolder(@JvmField val executor: Executor) {
    /** The open capture session; pending requests stay queued while it is null. */
    @JvmField
    var session: CameraCaptureSession? = null

    @JvmField
    val captureCallback = FilterCallback()

    private val pending = ArrayList<CaptureRequest>()

    /** Queues [requests] (CaptureRequests) and sends them on the executor. */
    fun submitRequests(requests: List<*>) {
        synchronized(pending) {
            for (request in requests) {
                pending.add(request as CaptureRequest)
            }
        }
        executor.execute { processPending() }
    }

    /** Sends the queued requests to the session, if one is open. */
    fun processPending() {
        val session = this.session ?: return
        val requests = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        for (request in requests) {
            session.capture(request, captureCallback, null)
        }
    }

    /** Reads one capture result; returning true removes the filter. */
    interface CaptureFilter {
        fun onCaptureResult(totalCaptureResult: TotalCaptureResult): Boolean
    }

    /** Hands each completed capture to every filter, dropping those that return true. */
    class FilterCallback : CameraCaptureSession.CaptureCallback() {
        @JvmField
        val listeners: MutableSet<CaptureFilter> = HashSet()

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            synchronized(listeners) {
                val done = listeners.filter { it.onCaptureResult(result) }
                listeners.removeAll(done.toSet())
            }
        }
    }
}
