package recording

import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A recorder's readiness and the handler its work runs on (CallRecordFragment.recorder()):
 * DispatchTask kind 24 starts the fragment when ready, else posts on [handler].
 */
class RecorderState(@JvmField val handler: Handler) {
    @JvmField val ready = AtomicBoolean(false)
}
