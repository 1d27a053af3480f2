package app.chat10;

import app.util6.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// 签到倒计时
/**
 * Counts the sign-in model's seconds down once a second, showing each value as text through
 * isLoading, and ends at zero.
 */
public final class CountdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SignInViewModel2 viewModel;

    public CountdownJob(SignInViewModel2 viewModel, Continuation<? super CountdownJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountdownJob(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The delay is the only suspension point: case 1 resumes after one second has passed.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                tick();
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (viewModel.getSec() > 0) {
            // Set before the call so that a resume goes to case 1.
            label = 1;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            tick();
        }
        return Unit.INSTANCE;
    }

    private void tick() {
        viewModel.setSec(viewModel.getSec() - 1);
        viewModel.isLoading().setValue(CommonUtils.formatDuration(viewModel.getSec()));
    }
}
