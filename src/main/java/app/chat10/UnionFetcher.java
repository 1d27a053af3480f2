/*
 * Coroutine that fetches the current union data through UserSessionManager.fetchUnion. It posts
 * the result to the view model's liveData when it is not null. It has one suspension point: label
 * is 0 before the call and 1 while awaiting it, and any other value throws. A null result leaves
 * liveData untouched. Failures from throwOnFailure propagate to whoever runs the coroutine.
 */
package app.chat10;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util.AppUtils;
import app.status2.UserSessionManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.Union;
import unnamed.IntMath;

public final class UnionFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final DeleteUserViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UnionFetcher) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the suspension sentinel that fetchUnion returns when it will resume later.
        Object fetchUnionData = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = result;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
                // label is set before the call so that the resumed coroutine enters case 1 and
                // only checks the result for failure.
                this.label = 1;
                obj = userSessionManager.fetchUnion(this);
                if (obj == fetchUnionData) {
                    return fetchUnionData;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(obj);
                break;
            default:
                // Builds the exception text from the encoded string. Characters from 33 to 127 go
                // through IntMath.offsetMod and are wrapped by 94; others are copied as they are.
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
        // Both a direct return and a resumed value reach this point. Null is skipped rather than
        // posted.
        if (((Union) obj) != null) {
            viewModel.liveData.postValue((Union) obj);
        }
        return Unit.INSTANCE;
    }

    public UnionFetcher(DeleteUserViewModel deleteUserViewModel, Continuation<? super UnionFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = deleteUserViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnionFetcher(viewModel, (Continuation) continuation);
    }
}
