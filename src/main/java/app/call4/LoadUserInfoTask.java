/*
 * Fetches video chat content for one user id through ContentApi and posts the response data to the
 * callback's LiveData when the response reports success. Making the request, resuming it and
 * handling the response each catch exceptions, print the stack trace and end the task instead of
 * propagating the error.
 */
package app.call4;

import androidx.lifecycle.MutableLiveData;

import app.api.ContentApi;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.text.CharCodes;

public final class LoadUserInfoTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;
    public final String userId;
    public final VideoChatContentBox callback;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadUserInfoTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        char[] chars;
        if (i != 0) {
            if (i != 1) {
                // Unknown state: the message is built by shifting printable characters with
                // wraparound, then thrown.
                chars = new char[47];
                for (int i2 = 0; i2 < 47; i2++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharCodes.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[i2] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            // On resume, a failed request result is rethrown here and then caught, so the error
            // ends the task with only a printed stack trace.
            try {
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        } else {
            // This check sits outside the try, so a failure passed in at state 0 propagates
            // instead of being printed.
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                // A new service instance is created on every run of the task.
                ContentApi service = ServiceFactory.createService(ContentApi.class, true, true);
                String str = this.userId;
                // Set before the call so that a suspended request resumes in the state 1 branch.
                this.state = 1;
                obj = service.getVideoChatContent(str, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            ApiResponse response = (ApiResponse) obj;
            // An unsuccessful response posts nothing. postValue allows the update from a
            // background thread, and observers receive it on the main thread.
            if (response.isSuccess()) {
                ((MutableLiveData) this.callback.liveData).postValue(response.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadUserInfoTask(this.userId, this.callback, (kotlin.coroutines.Continuation) completion);
    }

    public LoadUserInfoTask(String userId, VideoChatContentBox callback, kotlin.coroutines.Continuation<? super LoadUserInfoTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.userId = userId;
        this.callback = callback;
    }
}
