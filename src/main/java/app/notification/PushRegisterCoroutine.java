/*
 * Sends one push token to the server as a resumable coroutine body and logs the outcome.
 * PushManager builds it with the token; invoke calls create, which copies the token into a fresh
 * instance holding the scope, then runs invokeSuspend. invokeSuspend moves through two states held
 * in label: state 0 starts the subscribe call, and state 1 handles its resumed result. Every error
 * is caught and logged, and the body always returns Unit, so a failure never propagates to the
 * launching scope.
 */
package app.notification;

import app.api.SubFcmTokenService;
import app.crypto.MediaHelper;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.ui4.AppLog;
import app.util.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ModMath;

public final class PushRegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object L$0;
    /**
     * Resume state: 0 before the request starts and 1 once subscribeFcmTopicAsync has been called;
     * any other value is rejected with IllegalStateException.
     */
    public int label;
    public final String $token;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushRegisterCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object outcome;
        success: {
            Throwable error;
            failure: {
                if (i != 0) {
                    if (i != 1) {
                        // Decodes the message for an unexpected resume state.
                        char[] chars = new char[47];
                        // Characters from 33 to 127 are shifted through ModMath.sumMod and wrapped
                        // into 0 to 93 before 33 is added back; all other characters are copied
                        // unchanged.
                        for (int index = 0; index < 47; index++) {
                            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = ModMath.sumMod(ch, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        String message = new String(chars);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // On resuming in state 1, this rethrows if the awaited call ended in
                        // failure, so control goes to the failure block instead of treating the
                        // result as a response.
                        AppUtils.throwOnFailure(obj);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                } else {
                    AppUtils.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    String str = this.$token;
                    try {
                        SubFcmTokenService service = ServiceFactory.createService(SubFcmTokenService.class, true, true);
                        // label is set to 1 before the call so that, if the call suspends, the
                        // resumed invocation takes the state-1 branch; returning
                        // COROUTINE_SUSPENDED gives up control until the response arrives.
                        this.label = 1;
                        obj = service.subscribeFcmTopicAsync(str, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                }
                try {
                    // This point is reached either when the call finished without suspending or
                    // after a state-1 resume; the response's success flag is only logged, so an
                    // unsuccessful response is not treated as an error.
                    ApiResponse response = (ApiResponse) obj;
                    String tag = AppLog.debugTag;
                    AppLog.logInfo(MediaHelper.decodeText("fs/heo/HEOJgnrgt"), MediaHelper.decodeText("uwdokv vqmgp uweeguu<") + response.isSuccess());
                    outcome = kotlin.Unit.INSTANCE;
                    break success;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            outcome = new kotlin.Result.Failure(error);
        }
        // Any throwable from creating the service, from the call or from handling the response
        // ends up here as a Result.Failure and is logged, not rethrown.
        Throwable failure = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
        if (failure != null) {
            String tag = AppLog.debugTag;
            AppLog.logError(MediaHelper.decodeText("fs/heo/HEOJgnrgt"), MediaHelper.decodeText("uwdokv vqmgp hckn<") + failure);
        }
        return kotlin.Unit.INSTANCE;
    }

    public PushRegisterCoroutine(String str, kotlin.coroutines.Continuation<? super PushRegisterCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$token = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each run gets a new instance carrying the same token, with the receiving scope stored in
        // L$0.
        PushRegisterCoroutine pushRegisterCoroutine = new PushRegisterCoroutine(this.$token, (kotlin.coroutines.Continuation) continuation);
        pushRegisterCoroutine.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) pushRegisterCoroutine;
    }
}
