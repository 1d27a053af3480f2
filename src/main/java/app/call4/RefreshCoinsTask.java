/*
 * Fetches the current coin count from a new CoinRepository and hands it to the view model as a
 * CoinUpdateEvent. State 0 makes the request. If it suspends, state 1 resumes, checks the result
 * for failure and then runs the same handling.
 */
package app.call4;

import app.call.model.CoinUpdateEvent;
import app.status2.CoinRepository;
import app.text.CharCodes;

public final class RefreshCoinsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;
    public final CoinsViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoinsTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // A new repository is created on every run of the task.
            CoinRepository coinRepository = new CoinRepository();
            // Set before the call so that a suspended fetch resumes in the state 1 branch with its
            // result.
            this.state = 1;
            obj = coinRepository.fetchCoins(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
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
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Integer num = (Integer) obj;
        // A null count sends no event. Otherwise the int value is wrapped in an event and
        // delivered through onCoinsUpdate.
        if (num != null) {
            CoinUpdateEvent event = new CoinUpdateEvent(num.intValue());
            CoinsViewModel controller2Var = this.viewModel;
            controller2Var.onCoinsUpdate(event);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshCoinsTask(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    public RefreshCoinsTask(CoinsViewModel owner, kotlin.coroutines.Continuation<? super RefreshCoinsTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = owner;
    }
}
