/*
 * Waits a set delay and then sends the launching activity either to a signed-in destination or
 * into the login flow, as a Kotlin suspend lambda. invokeSuspend is a two-step state machine: the
 * first call starts the delay and returns the suspended marker, and the resumed call goes on to
 * routing. Signed-in users go to a LaunchRouter route unless LaunchState.autoRouteBlocked is set.
 * Everyone else starts the LoginService from AppJoint, with the router's LoginCallback registered
 * as its listener.
 */
package app.launch;

import activity.StringHelper;

import androidx.activity.ComponentActivity;

import app.status2.UserSessionManager;

import android.content.Intent;

import appstate.LaunchState;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import common.CharShift;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;

import com.meldedor.lib.appjoint.AppJoint;

import account.LoginService;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public LaunchCoroutine(
            long delayMillis, LaunchRouter host, ComponentActivity activity, Continuation<? super LaunchCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.delayMillis = delayMillis;
        this.host = host;
        this.activity = activity;
    }

    public final long delayMillis;
    public final LaunchRouter host;
    public final ComponentActivity activity;
    /**
     * Holds 0 before the delay and 1 once the delay has been started; any other value on resume
     * throws.
     */
    public int state;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create gives each invocation a fresh instance with its own state, which is then started
        // with Unit.
        return ((LaunchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // On resume, this rethrows a failure delivered with the result before any routing
            // happens.
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            // Set before calling delay, so resumption after a suspension takes the state-1 branch.
            this.state = 1;
            // If delay finishes without suspending, control falls straight through to routing.
            if (DelayKt.delay(this.delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        LaunchRouter launchRouter = this.host;
        ComponentActivity activity = this.activity;

        if (UserSessionManager.INSTANCE.isLoggedIn() && !LaunchState.autoRouteBlocked.get()) {
            // Only the anchor role without the stored flag goes through routeAfterCheck; every
            // other signed-in case opens home or register.
            if (UserSessionManager.INSTANCE.isAnchorRole()
                    && !UserSessionManager.INSTANCE.hasStoredFlag()) {
                LaunchRouter.routeAfterCheck(activity, false);
            } else {
                LaunchRouter.openHomeOrRegister(activity, false);
            }
        } else {
            LoginService loginService = (LoginService) AppJoint.instance.service(LoginService.class);
            if (loginService == null) {
                // Fails fast when no LoginService implementation is registered.
                throw new IllegalStateException(StringHelper.appendClassName(LoginService.class, new StringBuilder("Need impl "), " interface").toString());
            }
            loginService.init(activity, false);
            Intent intent = activity.getIntent();
            // The int extra comes from the launching intent and falls back to -1 when the intent
            // or the extra is absent.
            loginService.startLogin(activity, "", intent != null
                    ? intent.getIntExtra(decode("fgngvgatgitgvargtkqf"), -1)
                    : -1, false);
            // The callback is built only once and stored on the router, so later runs add the same
            // listener object again.
            if (launchRouter.router == null) {
                launchRouter.router = new LoginCallback(loginService, launchRouter, activity);
            }
            loginService.addListener(launchRouter.router);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the three captured values into a new instance, whose state starts at 0.
        return (Continuation<Unit>) (Continuation) new LaunchCoroutine(delayMillis, host, activity, (Continuation) continuation);
    }

    /** Decodes an obfuscated literal by rotating each printable ASCII character. */
    private static String decode(String encoded) {
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int ch = encoded.charAt(index);
            // Only characters 33 to 127 are remapped; spaces and other characters are copied
            // unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                // A negative result wraps by 94 into 0 to 93 before 33 is added back.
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
