/*
 * Calls the user service's markRated endpoint with a form body and, when the response reports
 * success with status 1, launches a refresh coroutine on the main dispatcher in the owner
 * activity's lifecycle scope. It runs as a suspend state machine: label 0 starts the call and
 * records label 1 before suspending, label 1 resumes with the call's result, and both paths then
 * share the response check.
 */
package app.dialogs;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.api.UserApi;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.CharMath;

public final class OwnerStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, 1 once the network call has been issued.
     */
    public int label;
    public final CallStatsHolder owner;

    public OwnerStartupCoroutine(CallStatsHolder holder, Continuation<? super OwnerStartupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            UserApi userApi = ServiceFactory.createService(UserApi.class, true, true);
            // Set before the call so that a later resumption through this continuation enters the
            // label 1 branch.
            this.label = 1;
            obj = userApi.markRated(FormBodies.formBody(), this);
            // The sentinel means the call will finish later and re-enter invokeSuspend with the
            // response as obj.
            if (obj == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resumption instead of casting it to a response.
            ResultKt.throwOnFailure(obj);
        } else {
            // Decodes the obfuscated string by rotating printable ASCII characters.
            char[] chars = new char[47];
            // Any label other than 0 or 1 is invalid, so the message is built by shifting each
            // character from 33 to 127 within the 94-character printable range and then thrown.
            for (int index = 0; index < 47; index++) {
                int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharMath.shift(code, -33, -2, 94);
                    // A negative result wraps back into the 0 to 93 range.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            throw new IllegalStateException(new String(chars));
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        // Both checks must pass; otherwise the coroutine finishes without a refresh.
        if (apiResponse.isSuccess() && apiResponse.getStatus() == 1) {
            CallStatsHolder holder = this.owner;
            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(holder.activity);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OwnerRefreshCoroutine(holder, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance at label 0 that shares the same owner.
        return (Continuation) new OwnerStartupCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh coroutine with Unit as its initial result.
        return ((OwnerStartupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
