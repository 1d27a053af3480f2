/*
 * A coroutine body for a PrivateChatFragment that waits until the login data sync is reported
 * complete, then asks the fragment's message list panel to load messages. It checks the sync
 * observer first. Only while sync is still pending does it collect LoginSyncMonitor's status flow,
 * logging each value through SyncStatusLogger and stopping at the first value
 * SyncCompletedPredicate accepts. The label field records the resume point across that single
 * suspension.
 */
package app.chat3;

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import app.chat6.LoginSyncMonitor;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class AwaitSyncThenLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivateChatFragment owner;
    /**
     * 0 means not yet started and 1 means resumed after first() completed. Any other value throws.
     */
    public int label;

    public AwaitSyncThenLoad(PrivateChatFragment owner, Continuation<? super AwaitSyncThenLoad> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation creates a fresh instance bound to the same owner, so one run's label
        // never leaks into another.
        return ((AwaitSyncThenLoad) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AwaitSyncThenLoad(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the start value carries a failure.
                AppUtils.throwOnFailure(result);

                LoginSyncDataStatusObserver syncObserver = LoginSyncDataStatusObserver.getInstance();
                // If the sync has already completed, this goes straight on to the load and
                // loadMessage is called.
                if (syncObserver.hasSyncCompleted()) {
                    break;
                } else {
                    StateFlow<LoginSyncStatus> statusFlow = LoginSyncMonitor.loginSyncStatusFlow;
                    Flow customFlow = FlowKt.onEach(LoginSyncMonitor.loginSyncStatusFlow, new SyncStatusLogger(null));

                    SyncCompletedPredicate pred = new SyncCompletedPredicate(null);


                    // The label is set before calling first, so that if first suspends, the
                    // resumed call lands in case 1.
                    this.label = 1;
                    // If first returns the suspension marker, this call ends and invokeSuspend
                    // runs again later with first's result. Otherwise the match was available at
                    // once and execution falls through to the load.
                    if (FlowKt.first(customFlow, pred, this) == suspended) {
                        return suspended;
                    }
                }
                break;

            case 1:
                // On resume the result holds either the matching status or a failure. A failure is
                // rethrown here, which skips the load.
                AppUtils.throwOnFailure(result);
                break;

            default:
                // An unexpected label builds a 47-character message with the same character
                // mapping and throws it as an IllegalStateException.
                char[] chars = new char[47];
                int i = 0;
                int a = 47; // based on string length
                char decryptedChar;
                while (true) {
                    if (i >= a) {
                        String errorMsg = new String(chars);
                        throw new IllegalStateException(errorMsg);
                    }
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    decryptedChar = (char) code;
                    if (code <= 127 && code >= 33) {
                        int rotation = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                        decryptedChar = (char) (rotation >= 0 ? rotation + 33 : rotation + 94 + 33);
                    }
                    chars[i] = decryptedChar;
                    i++;
                    a = 47;
                }
        }

        // The panel may still be null, in which case nothing is loaded and the coroutine still
        // finishes normally.
        MessageListPanelEx panel = owner.messageListPanel;
        if (panel != null) {
            panel.loadMessage();
        }
        return Unit.INSTANCE;
    }
}
