/*
 * Runs one request send as a coroutine: it waits timeoutMillis, then sends the RequestParam
 * through the dispatcher's connection and suspends until a ResponseWaiter resumes it with the
 * result. The label field records the resume point: 0 starts the delay, 1 continues after it into
 * the send, and 2 returns the delivered response. The dispatcher's pendingRequests map, keyed by
 * seq, is shared state. A first attempt registers a new PendingRequest, while a retry only rebinds
 * the stored callback. A failed send is reported through the waiter as ClientReject instead of
 * being thrown.
 */
package app.websocket;

import app.login.MathUtils;
import app.ui4.ResourceUtilsKt;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.websocket.data.RequestParam;
import com.meldedor.videocall.lib_commons.websocket.data.WsErrorCode;

public final class SendRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it, 2 while awaiting the
     * response.
     */
    public int label;
    public final long timeoutMillis;
    public final RequestDispatcher manager;
    public final RequestParam param;

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call builds a fresh copy through create, so every run starts at label 0 with its
        // own state.
        return ((SendRequestJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // The waiter has resumed this coroutine; obj is the response, and a failure result
                // is rethrown here.
                if (i == 2) {
                    kotlin.ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Decode the message text.
                char[] chars = new char[47];
                // Any other label is an invalid resume state, so a fixed message is built and
                // thrown.
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int rotated = MathUtils.wrapModulo(code, -33, 2, 94);
                        if (rotated < 0) {
                            rotated += 94;
                        }
                        code = rotated + 33;
                    }
                    chars[index] = (char) code;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // The delay has finished; a cancellation during it surfaces here before the send goes
            // ahead.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before delaying so that a suspended delay resumes into the send branch.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(this.timeoutMillis, this) == suspended) {
                return suspended;
            }
        }
        RequestDispatcher dispatcher = this.manager;
        RequestParam param = this.param;
        // Set before suspending so the value delivered through the continuation is returned by the
        // label-2 branch.
        this.label = 2;
        // SafeContinuation accepts a resume that happens synchronously, for example onFail during
        // the send, or one that comes later.
        kotlin.coroutines.SafeContinuation continuation = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this));
        ResponseWaiter waiter = new ResponseWaiter(continuation);
        // A retry reuses the entry stored under the same seq and only swaps its callback; with no
        // entry, nothing is sent and the waiter fails with ClientReject.
        if (param.getRetryCount() > 0) {
            PendingRequest pending = dispatcher.pendingRequests.get(param.getSeq());
            if (pending != null) {
                pending.callback = waiter;
            }
            if (pending == null || !dispatcher.connection.send(param)) {
                WsErrorCode errorCode = WsErrorCode.ClientReject;
                String hlp = ResourceUtilsKt.getString2(R.string.hlp);
                waiter.onFail(errorCode.getCode(), hlp);
            }
        } else {
            // put replaces any existing entry under the same seq.
            dispatcher.pendingRequests.put(param.getSeq(), new PendingRequest(param, waiter));
            if (!dispatcher.connection.send(param)) {
                WsErrorCode errorCode = WsErrorCode.ClientReject;
                String hlp = ResourceUtilsKt.getString2(R.string.hlp);
                waiter.onFail(errorCode.getCode(), hlp);
            }
        }
        // Returns the value directly if the waiter already resumed; otherwise yields
        // COROUTINE_SUSPENDED.
        obj = continuation.getOrThrow();
        if (obj == suspended) {
            return suspended;
        }
        return obj;
    }

    public SendRequestJob(long timeoutMillis, RequestDispatcher manager, RequestParam requestParam, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.timeoutMillis = timeoutMillis;
        this.manager = manager;
        this.param = requestParam;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Copies the three captured values with a new completion; label starts again at 0.
        return new SendRequestJob(this.timeoutMillis, this.manager, this.param, completion);
    }
}
