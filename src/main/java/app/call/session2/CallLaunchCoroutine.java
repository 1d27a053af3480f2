/*
 * A one-shot coroutine body that opens CallActivity with the captured activity, media flag, user,
 * scene, call data and extra info. The Kotlin coroutine machinery calls invoke, which builds a
 * fresh copy through create and runs invokeSuspend on it. The body has no suspension point, so it
 * finishes in a single pass and returns Unit.
 */
package app.call.session2;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.CallData;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

import app.videocall.call.ui.CallActivity;

import androidx.activity.ComponentActivity;

public final class CallLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComponentActivity context;
    public final boolean video;
    public final CallUser user;
    public final EventScene callScene;
    public final CallData data;
    public final CallExtraInfo extraInfo;

    public CallLaunchCoroutine(ComponentActivity callCallbackHandler, boolean z, CallUser callUser,
                               EventScene eventScene, CallData callData, CallExtraInfo callExtraInfo,
                               Continuation<? super CallLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.context = callCallbackHandler;
        this.video = z;
        this.user = callUser;
        this.callScene = eventScene;
        this.data = callData;
        this.extraInfo = callExtraInfo;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run gets its own instance bound to the new completion continuation. The captured
        // final fields are handed over by reference, not changed.
        return ((CallLaunchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The resume value goes through AppUtils.throwOnFailure before any work is done. The scene
        // is reduced to its scene code, and the last argument to startCall is always false.
        AppUtils.throwOnFailure(obj);
        boolean z = CallActivity.callInProgress;

        CallActivity.CallStarter.startCall(this.context, this.video, this.user, this.callScene.getSceneCode(), this.data, this.extraInfo, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies every captured field into a new instance tied to the given continuation. The
        // first argument, the scope, is not used.
        return (Continuation<Unit>) (Continuation) new CallLaunchCoroutine(this.context, this.video, this.user, this.callScene, this.data, this.extraInfo, (Continuation) continuation);
    }
}
