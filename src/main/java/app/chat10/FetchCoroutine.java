/*
 * Fetches an income report for a key and value pair and posts its data into the source view
 * model's LiveData. invokeSuspend is a resumable state machine keyed by label: 0 starts the
 * request, 1 handles the result after a suspension, and any other value throws
 * IllegalStateException. Exceptions caught at any stage are printed and nothing is posted. create
 * copies the captured key, value and source into a fresh instance, so each launch starts at label
 * 0.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.api.UserApi;
import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the request, then set to 1 just before the suspending call so the
     * next entry goes to response handling.
     */
    public int label;

    public final AnchorDailyIncomeViewModel source;

    public final String key;

    public final String value;

    public FetchCoroutine(String key, String value, AnchorDailyIncomeViewModel source, Continuation<? super FetchCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, (Continuation) continuation);
        this.key = key;
        this.value = value;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        String value = this.value;
        AnchorDailyIncomeViewModel source = this.source;
        // A new instance is built rather than reusing this one, so label state is not shared
        // between runs.
        return (Continuation<Unit>) (Continuation) new FetchCoroutine(key, value, source, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast. Unit is passed as the initial result because nothing has run
        // yet.
        return ((FetchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        l1:
        {
            Throwable e;
            l2:
            {
                // A label other than 0 or 1 is not a valid resume point, so it falls into the
                // throwing branch.
                if (i != 0) {
                    if (i != 1) {
                        // Rotates printable ASCII characters to recover the text
                        char[] chars = new char[47];
                        for (int index = 0; index < 47; index++) {
                            int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (code <= 127 && code >= 33) {
                                int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                code = shifted + 33;
                            }
                            chars[index] = (char) code;
                        }
                        throw new IllegalStateException(new String(chars));
                    }
                    try {
                        // On resume, result carries the outcome of the suspended call. A failure
                        // stored in it is rethrown here and ends in printStackTrace.
                        AppUtils.throwOnFailure(result);
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                } else {
                    // On first entry this check is outside the try, so a failure here propagates
                    // out of invokeSuspend instead of being printed.
                    AppUtils.throwOnFailure(result);
                    try {
                        Object provider = ServiceFactory.createService(UserApi.class, true, true);
                        String reportKey = key;
                        String message = value;
                        // label must be set before the call so that, if the call suspends, the
                        // resumed entry takes the label 1 branch.
                        label = 1;
                        result = ((UserApi) provider).getIncomeReport(reportKey, message, this);
                        // The suspension sentinel is returned as is, and the coroutine machinery
                        // calls invokeSuspend again with the real response.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                }

                // Reached either directly, when the call completed without suspending, or after a
                // resume.
                try {
                    ApiResponse response = (ApiResponse) result;
                    // An unsuccessful response is dropped without any message or log.
                    if (response.isSuccess()) {
                        ((MutableLiveData) source.liveData).postValue(response.getData());
                    }
                    break l1;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            // Every caught exception ends here, and the coroutine still completes normally with
            // Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
