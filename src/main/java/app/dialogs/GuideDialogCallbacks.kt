package app.dialogs

import android.animation.AnimatorSet
import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/*
 * The end-of-dialog callbacks of FreeCardGuide's suspend functions: each resumes the waiting
 * caller once its dialog has ended. Cancel and dismiss both arrive for one dialog, so the
 * cancellable ones resume only while the continuation is still active.
 */

/** The live guide dialog ended: resumes with true (a dialog was shown). */
class LiveGuideResultCallback(private val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) cont.resume(true)
    }
}

/** The game dialog ended (cancel or dismiss): resumes with true. */
class GameDialogResultCallback(private val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) cont.resume(true)
    }
}

/** The fake-video reward dialog ended (cancel or dismiss): resumes with true. */
class RewardDialogResultCallback(private val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) cont.resume(true)
    }
}

/** The permission prompt was cancelled: the guide drops its kept continuation and the caller gets false. */
class PermissionDialogCancelListener(
    private val guide: FreeCardGuide,
    private val cont: CancellableContinuation<Boolean>,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        guide.continuation = null
        if (cont.isActive) cont.resume(false)
    }
}

/** The greeting dialog was dismissed: resumes with true. */
class GreetingDialogDismissListener(private val cont: Continuation<Boolean>) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        cont.resume(true)
    }
}

/** Kind 0, the greeting dialog: its dismissal stops the pulse animation and the loop that restarts it. */
class GreetingDismissListener(
    private val kind: Int,
    private val animator: AnimatorSet,
    private val animationJob: Ref.ObjectRef<Job>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        animator.cancel()
        animationJob.element?.cancel()
    }
}
