/*
 * Coroutine body that calls CallService.recall with the command's scene and the user's uid as a
 * string. In state 0 it creates the service through ServiceFactory, sets state to 1 and starts the
 * request. A result that arrives directly is used at once. One that arrives later comes in through
 * case 1. An exception thrown while building or sending the request, or a failed resumption, ends
 * the coroutine with Unit. CallBackReporter runs it on the IO dispatcher.
 */
package app.callback3;

import app.api.CallService;
import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.net3.ServiceFactory;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ImageCaptureHelper;

/**
 * Sends the call-back request for the command's scene and the user's uid.
 * Errors are swallowed.
 */
@SuppressWarnings({"unchecked"})
public final class CallBackReportStep extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int state;

    public CallBackReportStep(CallBackCmd cmd, UserInfo info, Continuation<? super CallBackReportStep> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = cmd;
        this.info = info;
    }

    public final CallBackCmd cmd;
    public final UserInfo info;
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CallBackReportStep) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {
            case 0: {
                AppUtils.throwOnFailure(result);
                try {
                    CallService api = ServiceFactory.createService(CallService.class, true, true);

                    String sceneParam = this.cmd.getScene();
                    // The uid object is turned into a String here; if getUid() returns null, the
                    // resulting exception is caught below and the request is not sent.
                    String uidParam = this.info.getUid().toString();
                    // Set before the call so that the response is handled in case 1 after a
                    // suspension.
                    this.state = 1;
                    result = api.recall(sceneParam, uidParam, this);
                    if (result == suspended) return suspended;
                } catch (Exception e) {
                    // Returning Unit here completes the coroutine normally, so the caller never
                    // sees the failure.
                    return Unit.INSTANCE;
                }
            }
            break;
            case 1:
                try {
                    // A failed request is delivered as the resumption result; throwOnFailure
                    // rethrows it and the catch turns it into a normal finish.
                    AppUtils.throwOnFailure(result);
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            break;
            // Any state other than 0 or 1 throws an IllegalStateException.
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
        try {
            ApiResponse response = (ApiResponse) result;
        } catch (Exception e) {
            // ignored
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Passes the same command and user to a fresh instance whose state starts at 0.
        return (Continuation<Unit>) (Continuation) new CallBackReportStep(this.cmd, this.info, (Continuation) completion);
    }
}
