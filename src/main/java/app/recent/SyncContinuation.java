/*
 * Carries saved locals and the resume state for CallClient.resumeWithState across suspension
 * points. When resumed, invokeSuspend stores the incoming result, sets the top bit of label and
 * re-enters resumeWithState with this object, so that function can continue from the state
 * recorded in these fields.
 */
package app.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList L$0;
    public ArrayList L$1;
    public Map L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int label;
    public int I$4;
    public Object result;
    public RecentContact L$3;
    public Object L$4;
    public List L$5;
    public ArrayList L$6;
    public final CallClient owner;

    public SyncContinuation(CallClient callClient, kotlin.coroutines.Continuation<? super SyncContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = callClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallClient.resumeWithState(this.owner, null, this);
    }
}
