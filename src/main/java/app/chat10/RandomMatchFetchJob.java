/*
 * Requests anchor data for random matching in a coroutine and hands it to the owning
 * RandomMatchViewModel. In state 0 it builds a CallService through ServiceFactory and calls
 * getAnchor with a form body. If that call suspends, the resumed run lands in state 1, which only
 * checks the result for failure. Both paths then read the ApiResponse. On success its data is
 * posted to owner.randomMatchAnchor; otherwise its message is shown as a short toast. Exceptions
 * caught here are printed and swallowed, so they end the job with Unit instead of failing it.
 */
package app.chat10;

import app.api.CallService;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import app.ui4.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RandomMatchFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the request has not been sent, and 1 means getAnchor suspended and this run is its
     * resumption.
     */
    public int label;
    public final RandomMatchViewModel owner;

    public RandomMatchFetchJob(RandomMatchViewModel viewmodel, Continuation<? super RandomMatchFetchJob> continuation) {
        super(2, (Continuation) continuation);
        owner = viewmodel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The scope argument is dropped. The copy keeps the same owner and starts at label 0.
        return (Continuation<Unit>) (Continuation) new RandomMatchFetchJob(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RandomMatchFetchJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 1:
                // A failed getAnchor result is thrown here and caught at once. The failure then
                // ends the job without touching the LiveData and without showing a toast.
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final CallService callService = ServiceFactory.createService(CallService.class, true, true);
                    // Set before the call so that a suspended getAnchor resumes into case 1 and
                    // does not send the request again.
                    label = 1;
                    result = callService.getAnchor(FormBodies.formBody(), this);
                    // If getAnchor returns without suspending, result already holds the response,
                    // and control falls through to handling it straight away.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            default:
                // Unreachable for labels 0 and 1. Printable characters of the fixed string are
                // shifted with CharMath.addMod and wrapped into 0..93 before 33 is added back.
                // Other characters are copied unchanged.
                char[] cArray = new char[47];
                int i = 0;
                for (String s = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"; i < 47; i++) {
                    int c = s.charAt(i);
                    if (c <= 127 && 33 <= c) {
                        int shifted = unnamed.CharMath.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    cArray[i] = (char) c;
                }
                throw new IllegalStateException(new String(cArray));
        }
        try {
            // A result of any other type throws ClassCastException here, which the catch below
            // prints.
            final ApiResponse response = (ApiResponse) result;
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            if (response.isSuccess()) {
                ((androidx.lifecycle.MutableLiveData) owner.randomMatchAnchor).postValue(response.getData());
            } else {
                ToastUtil.showShortToast(response.getMsg());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
