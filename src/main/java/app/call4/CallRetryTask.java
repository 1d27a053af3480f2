/*
 * Runs one call request as a suspendable state machine and, when the server answers with code 4130
 * or 4132 and a positive retry delay, waits that many seconds and re-issues the invitation through
 * the owning controller. The state field decides where invokeSuspend resumes: 0 sends the request,
 * 1 receives its result, and 2 continues after the retry delay. Before suspending for the delay,
 * the values needed afterwards are copied into the retry fields, and the state 2 branch reads them
 * back. Other results are reported through Reporter, and a null result ends the task without doing
 * anything.
 */
package app.call4;

import app.call.session2.CallManager;
import app.call.model.CallDataWrapper;
import app.core3.CallScene;
import app.core3.CallType;
import app.log.Reporter;
import app.login.MathUtils;
import app.model3.TextHolder;

import kotlinx.coroutines.DelayKt;

import com.meldedor.videocall.lib_commons.model.CallData;

public final class CallRetryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the request, 1 while waiting for the request
     * result, 2 while waiting out the retry delay. Any other value makes invokeSuspend throw.
     */
    public int state;
    public final CallController2 owner;
    public final String userId;
    public final CallType callParams;
    public final String callId;
    public final boolean isVideo;
    public final String callScene;
    public final CallScene callListener;
    /**
     * The fields from viewModel to retryScene are filled just before the delay suspends. Only the
     * state 2 branch reads them back.
     */
    public CallController2 viewModel;
    public CallType retryParams;
    public String sceneId;
    public String retryUserId;
    public String retryScene;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy made by create, so it starts at state 0 and carries
        // over only the constructor arguments, not the retry fields.
        return ((CallRetryTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String callScene;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        char[] chars;
        int i;
        Object objRequestCallDefaults;
        int i2 = this.state;
        if (i2 == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            String userIdText;
            // A null user id is replaced by an empty string, so TextHolder always receives a
            // non-null text.
            if (this.userId == null) {
                userIdText = new String(new char[0]);
            } else {
                userIdText = this.userId;
            }
            TextHolder cVar = new TextHolder(userIdText);
            CallType callTypeVar = this.callParams;
            String str = this.callId;
            boolean z = this.isVideo;
            String str2 = this.callScene;
            CallScene callbackVar = this.callListener;
            // State is set to 1 before the call so that, if the request suspends, its result is
            // delivered to the state 1 branch.
            this.state = 1;
            objRequestCallDefaults = CallManager.requestCallDefaults(callTypeVar, str, z, str2, cVar, callbackVar, false, this, 1984);
            if (objRequestCallDefaults == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
            objRequestCallDefaults = obj;
        } else if (i2 != 2) {
            // Unknown state: the message is built by shifting each character in the range 33 to
            // 127, wrapping within 94 positions, and is then thrown.
            chars = new char[47];
            for (i = 0; i < 47; i++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = MathUtils.HelperFunctions.shift(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[i] = (char) charAt;
            }
            throw new IllegalStateException(new String(chars));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            CallType callTypeVar2 = this.retryParams;
            callScene = this.retryScene;
            String str3 = this.retryUserId;
            String str4 = this.sceneId;
            CallController2 controller2Var = this.viewModel;
            controller2Var.onCallInvited(callTypeVar2, str4, str3, callScene, controller2Var.getExtraInfo().getCallScene());
            return kotlin.Unit.INSTANCE;
        }
        CallData callDataVar = (CallData) objRequestCallDefaults;
        // A null result leaves nothing to retry or report, so the task ends here.
        if (callDataVar == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (callDataVar.getCode() == 4130 || callDataVar.getCode() == 4132) {
            Integer onlineStatus = callDataVar.getOnlineStatus();
            CallController2 controller2Var2 = this.owner;
            if (onlineStatus != null) {
                Integer onlineStatus2 = callDataVar.getOnlineStatus();
                // Recording is enabled for any online status other than 0. For example, status 1
                // gives true and status 0 gives false. A null status skips the call entirely.
                controller2Var2.setRecordingEnabled(onlineStatus2 == null || onlineStatus2 != 0);
            }
            // Retry the invitation after the delay given by the server
            if (callDataVar.getRetrySec() > 0) {
                callScene = this.userId;
                this.viewModel = controller2Var2;
                this.retryParams = this.callParams;
                this.sceneId = this.callId;
                this.retryUserId = this.callScene;
                this.retryScene = callScene;
                this.state = 2;
                // The retry delay arrives in seconds and is converted to milliseconds as a long.
                // For example, retrySec 3 waits 3000 ms.
                if (kotlinx.coroutines.DelayKt.delay(((long) callDataVar.getRetrySec()) * 1000, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when the delay finishes without suspending. It passes the same
                // values that the state 2 branch reads back from its fields.
                controller2Var2.onCallInvited(this.retryParams, this.sceneId, this.retryUserId, callScene, controller2Var2.getExtraInfo().getCallScene());
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached for any code other than 4130 or 4132, and also for those two codes when retrySec
        // is zero or negative.
        Reporter reporterVar = Reporter.INSTANCE;
        Reporter.log(new CallDataWrapper(callDataVar));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CallRetryTask(this.userId, this.callParams, this.callId, this.isVideo, this.callScene, this.callListener, this.owner, (kotlin.coroutines.Continuation) completion);
    }

    public CallRetryTask(String userId, CallType callParams, String id, boolean isVideo, String scene, CallScene callScene, CallController2 controllerVar, kotlin.coroutines.Continuation<? super CallRetryTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.userId = userId;
        this.callParams = callParams;
        this.callId = id;
        this.isVideo = isVideo;
        this.callScene = scene;
        this.callListener = callScene;
        this.owner = controllerVar;
    }
}
