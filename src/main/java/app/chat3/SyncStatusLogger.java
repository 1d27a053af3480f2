/*
 * A suspend action attached with onEach to the login sync status flow in AwaitSyncThenLoad. For
 * every emitted status it writes a debug log line, with a tag and message prefix taken from
 * StringDecoder and the status appended. As in SyncCompletedPredicate, create copies the emitted
 * value into a fresh instance before invokeSuspend runs.
 */
package app.chat3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import strings.StringDecoder;
import app.ui4.AppLog;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SyncStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and cast to LoginSyncStatus in invokeSuspend.
     */
    public Object status;

    public SyncStatusLogger(Continuation<? super SyncStatusLogger> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        return ((SyncStatusLogger) (Object) create((LoginSyncStatus) status, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncStatusLogger c = new SyncStatusLogger(continuation);
        c.status = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);

        LoginSyncStatus loginSyncStatus = (LoginSyncStatus) status;
        String debugTag = AppLog.debugTag;

        String tag = StringDecoder.decode("EjcvHtciogpv");

        String message = StringDecoder.decode("nqikp u{pe uvcvwu ");

        // The status is appended by string concatenation, so a null status is logged as "null"
        // rather than throwing.
        AppLog.logDebug(tag, message + loginSyncStatus);
        // Returns Unit without suspending, so onEach passes each value downstream at once.
        return Unit.INSTANCE;
    }
}
