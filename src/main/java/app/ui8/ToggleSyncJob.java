package app.ui8;

import android.os.Process;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Launched after a debug switch (ToggleStateUpdater, ClickDispatcher's confirm dialog) has stored
 * its new value: the switches are read once at start ("Need to restart"), so after a short pause
 * that lets the preference write finish, the app process ends and the next start takes the value.
 */
public final class ToggleSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The pause before the process ends, in milliseconds. */
    public static final long EXIT_DELAY_MS = 500L;

    /** 0 before the pause, 1 while suspended in delay. */
    public int label;

    public ToggleSyncJob(Continuation<? super ToggleSyncJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleSyncJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (DelayKt.delay(EXIT_DELAY_MS, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        Process.killProcess(Process.myPid());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToggleSyncJob((Continuation) completion);
    }
}
