package app.chat10;

import app.api.ContentApi;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.AppLog;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import unnamed.IntMath;

/**
 * Coroutine body of the edit screen's "quit real" action: the counterpart of UploadStatusLoader
 * (join). It sends quitRealUser and posts TRUE to refreshingState on success, or the server message
 * to errorMessage. Every failure is logged instead of propagated.
 */
public final class LiveRoomLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final ContentViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LiveRoomLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = result;
        Exception error = null;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                try {
                    ContentApi contentApi = ServiceFactory.createService(ContentApi.class, true, true);
                    this.label = 1;
                    obj = contentApi.quitRealUser(FormBodies.formBody(), this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception exception) {
                    error = exception;
                }
                break;
            case 1:
                try {
                    AppUtils.throwOnFailure(obj);
                } catch (Exception exception) {
                    error = exception;
                }
                break;
            default:
                char[] message = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = IntMath.offsetMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    message[index] = (char) ch;
                }
                throw new IllegalStateException(new String(message));
        }
        if (error == null) {
            try {
                ApiResponse apiResponse = (ApiResponse) obj;
                if (apiResponse.isSuccess()) {
                    viewModel.refreshingState.postValue(Boolean.TRUE);
                } else {
                    String msg = apiResponse.getMsg();
                    if (msg == null) {
                        msg = "";
                    }
                    viewModel.errorMessage.postValue(msg);
                }
            } catch (Exception exception) {
                error = exception;
            }
        }
        if (error != null) {
            AppLog.logError("ContentViewModel", "quitRealUser error: " + error.getMessage());
        }
        return Unit.INSTANCE;
    }

    public LiveRoomLoader(ContentViewModel contentViewModel, Continuation<? super LiveRoomLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveRoomLoader(viewModel, (Continuation) continuation);
    }
}
