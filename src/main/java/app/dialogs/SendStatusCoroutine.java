/*
 * Increments the shared static CallStatsHolder.callCount and writes the new count into the
 * preferences under a key built from a fixed string. It then passes a fresh CallStatsHolder for
 * the activity, together with the listener, to CallStatsHolder.handler. The body never suspends,
 * so it runs start to finish in one invokeSuspend call.
 */
package app.dialogs;

import androidx.fragment.app.FragmentActivity;

import app.prefs2.PrefsAccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CharMath;

public final class SendStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallStatsHolder.StatsCallbacks.Listener callback;
    public final FragmentActivity activity;

    public SendStatusCoroutine(FragmentActivity host, CallStatsHolder.StatsCallbacks.Listener listener, Continuation<? super SendStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = host;
        callback = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // callCount is a static counter shared by all runs. It is read back after the increment,
        // so the stored value is the new one, e.g. 3 becomes 4 and 4 is written.
        CallStatsHolder.callCount++;
        int callCount = CallStatsHolder.callCount;
        // Decodes the obfuscated string by rotating printable ASCII characters.
        char[] chars = new char[8];
        // Builds the preference key: each character from 33 to 127 is moved in a 94-step ring by
        // CharMath.shift, a negative result is lifted by 94, and other characters pass through
        // unchanged.
        for (int index = 0; index < 8; index++) {
            int code = "ujqyapwo".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CharMath.shift(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        PrefsAccess.getPrefs().put(callCount, new String(chars));
        // A new holder is made on every run, so handler always gets one bound to this run's
        // activity.
        CallStatsHolder.handler.invoke(new CallStatsHolder(activity), callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same activity and listener but gets the new continuation.
        return (Continuation) new SendStatusCoroutine(activity, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendStatusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
