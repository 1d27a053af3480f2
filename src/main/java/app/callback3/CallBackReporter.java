/*
 * Coroutine body that moves the call-back report off the caller's thread. It builds a
 * CallBackReportStep for its command and user and runs it inside withContext(Dispatchers.IO). If
 * that call suspends, the state field is 1, and the later resumption through case 1 only checks
 * the result and finishes. Because CallBackReportStep handles its own errors, this wrapper
 * finishes normally whenever that step does.
 */
package app.callback3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ImageCaptureHelper;

/**
 * Runs {@link CallBackReportStep} for the given call-back command on the IO dispatcher.
 */
@SuppressWarnings({"unchecked"})
public final class CallBackReporter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int state;

    public CallBackReporter(CallBackCmd cmd, UserInfo info, Continuation<? super CallBackReporter> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = cmd;
        this.info = info;
    }

    public final CallBackCmd cmd;
    public final UserInfo info;
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CallBackReporter) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {
            case 0: {
                AppUtils.throwOnFailure(result);
                // The network request runs on the IO pool, not on the dispatcher that started this
                // coroutine.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CallBackCmd callCmd = this.cmd;
                UserInfo userInfo = this.info;
                // Passed a null continuation because withContext supplies the completion when it
                // invokes the step.
                CallBackReportStep step = new CallBackReportStep(callCmd, userInfo, null);
                // Set before the call so that a resumption ends in case 1.
                this.state = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, step, this) == suspended) {
                    return suspended;
                }
            }
            // Reached when withContext returned without suspending; the step has already run.
            return Unit.INSTANCE;
            case 1:
                AppUtils.throwOnFailure(result);
                // Resumed once the step has finished on the IO dispatcher; a failed resumption is
                // rethrown here.
                return Unit.INSTANCE;
            // Any state other than 0 or 1 throws an IllegalStateException with the text built
            // below.
            default:
                // shifts each printable ASCII character to build the message
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (c <= 127 && c >= 33) {
                        c = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (c < 0) {
                            c += 94;
                        }
                        c += 33;
                    }
                    chars[i] = (char) c;
                }
                String text = new String(chars);
                throw new IllegalStateException(text);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets its own instance with the same command and user and state 0.
        return (Continuation<Unit>) (Continuation) new CallBackReporter(this.cmd, this.info, (Continuation) completion);
    }
}
