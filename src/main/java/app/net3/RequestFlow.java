/*
 * Runs one Retrofit call as a resumable coroutine body and emits the response data into a flow
 * collector. The state lives in label: 0 enqueues the call and waits, 1 resumes with the data, and
 * 2 resumes after emit. ResponseCallback resumes the waiting continuation with the body's data, or
 * with a NetException or the transport error. create builds a fresh instance for each collector,
 * storing the collector in savedState for label 0.
 */
package app.net3;

import unnamed.ImageCaptureHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import app.http.ApiResponse;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.login.HelperFunctions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.meldedor.lib.frame.network.model.NetException;

import kotlinx.coroutines.flow.FlowCollector;


public final class RequestFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the collector passed to create until the body starts, then the Call while it waits. It
     * is cleared before emitting.
     */
    private Object savedState;
    public int label;
    public final Call<ApiResponse<Object>> call;
    public FlowCollector collector;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation makes a new instance through create and starts it at label 0, so several
        // collectors each run the call separately.
        return ((RequestFlow) (Object) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object data;
        FlowCollector collector;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure($result);
                collector = (FlowCollector) savedState;
                Call<ApiResponse<Object>> call = this.call;
                this.savedState = call;
                this.collector = collector;
                this.label = 1;
                // Suspends until the callback resumes with the response data
                CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(AppUtils.getInterceptedOrSelf(this), 1);
                continuation.initCancellability();
                call.enqueue(new ResponseCallback(continuation));
                // getResult returns the suspension marker if the callback has not resumed yet. If
                // the callback already resumed, it returns the data or throws the failure.
                data = continuation.getResult();
                // On a later resume the runtime calls invokeSuspend again with label 1 and the
                // data in $result.
                if (data == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                collector = this.collector;
                Call call1 = (Call) this.savedState;
                AppUtils.throwOnFailure($result);
                data = $result;
                break;
            case 2:
                AppUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            // Any other label is an invalid resume. Each printable character of the literal is
            // remapped through HelperFunctions.wrapModulo, and 94 is added when the result is
            // negative, to build the exception message.
            default:
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    char c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (c <= 127 && 33 <= c) {
                        int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
                        c = (char) (33 + (shifted < 0 ? shifted + 94 : shifted));
                    }
                    chars[i] = c;
                }
                String str = new String(chars);
                throw new IllegalStateException(str);
        }

        // The references are dropped and label is set to 2 before emit, so if emit suspends, the
        // next resume goes to case 2 and finishes.
        this.savedState = null;
        this.collector = null;
        this.label = 2;
        if (collector.emit(data, this) == coroutineSuspended) {
            return coroutineSuspended;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares this Call, and value, the collector, is read back in case 0.
        RequestFlow lambda = new RequestFlow(this.call, (Continuation) completion);
        lambda.savedState = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    public RequestFlow(Call<ApiResponse<Object>> call, Continuation<? super RequestFlow> completion) {
        // The arity of 2 matches the Function2 invoke that takes the collector and the completion.
        super(2, (Continuation) completion);
        this.call = call;
    }

    public static final class ResponseCallback implements Callback<ApiResponse<Object>> {
        public final CancellableContinuation<Object> continuation;

        public ResponseCallback(CancellableContinuationImpl continuation) {
            this.continuation = continuation;

        }

        @Override
        public final void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
            boolean successful = response.isSuccessful();
            Continuation continuation = this.continuation;
            // A non-2xx HTTP status becomes a NetException carrying the numeric code as text and
            // the raw status message.
            if (!successful) {
                String code = String.valueOf(response.code());
                String message = response.raw().message();
                NetException exception = new NetException(code, message);
                continuation.resumeWith(new kotlin.Result.Failure(exception));
            } else {
                ApiResponse<Object> body = response.body();
                // Success needs both a non-null body and isSuccess. The data resumed may still be
                // null.
                boolean success = body != null && body.isSuccess();
                String msg = null;
                Object data = null;
                if (success) {
                    continuation.resumeWith(body != null ? body.getData() : data);
                } else {
                    String status;
                    // Integer.toString never returns null, so the remapped one-character fallback
                    // code is used only when the body is missing.
                    if (body == null || (status = Integer.valueOf(body.getStatus()).toString()) == null) {
                        char[] chars = new char[1];
                        for (int i = 0; i < 1; i++) {
                            char c = "2".charAt(i);
                            if (c <= 127 && 33 <= c) {
                                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                                c = (char) (33 + (shifted < 0 ? shifted + 94 : shifted));
                            }
                            chars[i] = c;
                        }
                        status = new String(chars);
                    }

                    // msg stays null when there is no body, so the NetException then carries only
                    // the status.
                    if (body != null) {
                        msg = body.getMsg();
                        data = msg;
                    }

                    NetException exception = new NetException(status, msg);
                    continuation.resumeWith(new kotlin.Result.Failure(exception));

                }
            }
        }

        @Override
        public final void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
            kotlin.Result.Failure failure = new kotlin.Result.Failure(t);
            continuation.resumeWith(failure);
        }
    }
}
