/*
 * Coroutine body that opens CallBackActivity from a given activity. It puts the whole call-back
 * command and its scene into the intent under two fixed keys and starts the activity. Then it logs
 * that the screen was started. It has no suspension points and runs in a single invokeSuspend
 * call. CallBackLauncher runs it through withContext on ChatDispatcher.
 */
package app.callback3;

import android.app.Activity;
import android.content.Intent;

import app.ui4.AppLog;
import app.videocall.call.ui.CallBackActivity;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts {@link CallBackActivity} from the given activity with the call-back command and its scene.
 */
@SuppressWarnings({"unchecked"})
public final class CallBackStarter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Activity activity;
    public final CallBackCmd cmd;

    public CallBackStarter(Activity activity, CallBackCmd cmd, Continuation<? super CallBackStarter> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.cmd = cmd;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CallBackStarter) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when started with a failure, so no activity is launched in that case.
        AppUtils.throwOnFailure(result);
        int defaultSceneCode = CallBackActivity.DEFAULT_FLAG;
        Intent intent = new Intent();
        Activity ctx = this.activity;
        // An explicit intent, so only CallBackActivity can receive it.
        intent.setClass(ctx, CallBackActivity.class);
        // CallBackActivity is expected to read the command back under this exact key; renaming it
        // on one side breaks the hand-off.
        intent.putExtra("KEY_CALL_BACK_CMD", this.cmd);
        // The scene is also passed on its own, taken from the same command.
        intent.putExtra("KEY_CALL_BACK_SCENE", this.cmd.getScene());
        // Started from the caller's activity context, so the new screen opens in that activity's
        // task.
        ctx.startActivity(intent);
        AppLog.logInfo("CallBackActivity", "start CallBackActivity");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallBackStarter(this.activity, this.cmd, (Continuation) completion);
    }
}
