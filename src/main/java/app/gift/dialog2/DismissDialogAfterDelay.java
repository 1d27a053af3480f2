/*
 * Dismisses a dialog after a delay, as a coroutine started by LevelUpShowListener when the
 * level-up dialog appears. The label field records whether the delay has started (0) or ended (1).
 */
package app.gift.dialog2;

import android.app.Dialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import unnamed.ImageCaptureHelper;
import app.status2.UserSessionManager;
import app.util.AppUtils;
import kotlin.Unit;

public final class DismissDialogAfterDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public int label;

    public DismissDialogAfterDelay(Dialog dialog, Continuation<? super DismissDialogAfterDelay> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance is created per invocation, sharing only the dialog reference.
        return ((DismissDialogAfterDelay) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissDialogAfterDelay(this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);

                UserSessionManager.INSTANCE.getClass();
                // Anchor users see the dialog for 5000 ms and everyone else for 2000 ms.
                long delayMs = UserSessionManager.INSTANCE.isAnchorUser() ? 5000L : 2000L;
                // Set before delaying so resumption lands in case 1 and proceeds to dismiss.
                this.label = 1;
                if (DelayKt.delay(delayMs, this) == suspendedState) {
                    return suspendedState;
                }
                break;

            case 1:
                // A cancellation during the delay surfaces here and skips the dismiss.
                AppUtils.throwOnFailure(result);
                break;

            default:
                // An unknown label throws IllegalStateException with a message rebuilt from the
                // literal.
                char[] plain = new char[47];
                int idx = 0;
                while (idx < 47) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(idx);
                    char decrypted = (char) code;
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                        decrypted = (char) (shifted >= 0
                                ? shifted + 33
                                : shifted + 94 + 33);
                    }
                    plain[idx] = decrypted;
                    idx++;
                }
                String errorMsg = new String(plain);
                throw new IllegalStateException(errorMsg);
        }

        Dialog dialog = this.dialog;
        // The user may already have closed the dialog during the delay; only a showing dialog is
        // dismissed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
