/*
 * Keeps the suspended state of CallManager.connectCall between resumes. The L$ slots, roomId,
 * scene, extraInfo, callback and Z$0 hold values across suspension, result holds the resumed
 * value, and state holds the label. invokeSuspend sets the sign bit of state and reenters
 * connectCall with null and false arguments and itself as the last argument.
 */
package app.call.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;

public final class ConnectContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String roomId;
    public Enum scene;
    public CallExtraInfo extraInfo;
    public StartCallCallback callback;
    public boolean Z$0;
    public Object result;
    public int state;

    public ConnectContinuation(Continuation<? super ConnectContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return CallManager.connectCall(null, null, null, null, null, null, null, null, null, false, this);
    }
}
