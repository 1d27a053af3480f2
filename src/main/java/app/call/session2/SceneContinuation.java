/*
 * Keeps the suspended state of CallManager.checkCallPermission, holding the scene and session
 * across suspension. invokeSuspend stores the resumed value, sets the sign bit of state and
 * reenters checkCallPermission with null, 0L and itself.
 */
package app.call.session2;

import app.model3.TextHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

public final class SceneContinuation extends ContinuationImpl {
    public EventScene scene;
    public TextHolder session;
    public Object result;
    public int state;

    public SceneContinuation(Continuation<? super SceneContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return CallManager.checkCallPermission(null, null, null, null, null, 0L, this);
    }
}
