/*
 * A suspend lambda that runs LaunchRouter.loadUserAndRoute with the router, activity, flag and
 * user info captured at construction. invoke chains create and invokeSuspend, so each start works
 * on a fresh copy that holds the same captured values. state is 0 before the first run.
 * invokeSuspend sets it to 1 before calling, so a resumed call only checks the outcome and
 * completes with Unit.
 */
package app.launch;

import androidx.activity.ComponentActivity;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import common.CharShift;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class ActivityLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ActivityLoginCoroutine(
            LaunchRouter host, ComponentActivity activity, boolean flag, UserInfo userInfo,
            Continuation<? super ActivityLoginCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.host = host;
        this.activity = activity;
        this.flag = flag;
        this.info = userInfo;
    }

    public final LaunchRouter host;
    public final ComponentActivity activity;
    public final boolean flag;
    public final UserInfo info;
    /**
     * Holds 0 before the first run and 1 once the call has been made, and any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((ActivityLoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(decode(
                        "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"));
            }
            // On resumption obj carries the outcome of loadUserAndRoute, and it goes through
            // throwOnFailure before the coroutine completes.
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            // state is set before the call because, if loadUserAndRoute suspends and later resumes
            // this object, invokeSuspend must skip the call rather than make it a second time.
            this.state = 1;
            if (LaunchRouter.loadUserAndRoute(
                    this.host, this.activity, this.flag, this.info, this)
                    == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored, and the new instance starts with state 0 and shares the
        // four captured values.
        return (Continuation<Unit>) (Continuation) new ActivityLoginCoroutine(host, activity, flag, info, (Continuation) continuation);
    }

    /** Decodes an obfuscated literal by rotating each printable ASCII character. */
    private static String decode(String encoded) {
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int ch = encoded.charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        return new String(chars);
    }
}
