/*
 * Loads the call-scene item for the controller's room and publishes it to the controller's state
 * flow. The room id string is parsed as a long first. The request runs in state 0, and its result
 * is handled either directly or, after suspension, through state 1. Only a successful, non-null
 * result changes the flow.
 */
package app.call4;

import app.intimacy2.AppServiceHolder;
import app.intimacy2.IntimacyRepository;
import app.inventory.Product2;
import app.inventory.SceneKind;
import app.net.result.Result2;
import app.net.result.Success;
import app.text.CharCodes;

public final class FetchCallStatusTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;
    public final CallController2 viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchCallStatusTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // The controller supplies both the room id read before the request and the flow written
        // after it.
        CallController2 callController2Var = this.viewModel;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            IntimacyRepository repository = AppServiceHolder.getService();
            // A room id that is not a valid long, such as a non-numeric string, ends the task
            // before any request is made.
            Long roomId = kotlin.text.StringsKt.toLongOrNull(callController2Var.getRoomId());
            if (roomId == null) {
                return kotlin.Unit.INSTANCE;
            }
            long jLongValue = roomId;
            SceneKind productType = SceneKind.Call;
            // Set before the call so that a suspended request resumes in the state 1 branch with
            // its result.
            this.state = 1;
            obj2 = repository.loadItem(jLongValue, productType, this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
            obj2 = obj;
        } else {
            // Unknown state: the message is built by shifting printable characters with
            // wraparound, then thrown.
            char[] chars = new char[47];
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
        Result2 resultVar = (Result2) obj2;
        // Non-Success results and a null value leave the state flow unchanged, so it keeps
        // whatever it held before.
        if (resultVar instanceof Success) {
            Product2 callStatusVar = (Product2) ((Success) resultVar).value;
            if (callStatusVar != null) {
                callController2Var.getStateFlow().setValue(callStatusVar);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchCallStatusTask(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    public FetchCallStatusTask(CallController2 owner, kotlin.coroutines.Continuation<? super FetchCallStatusTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = owner;
    }
}
