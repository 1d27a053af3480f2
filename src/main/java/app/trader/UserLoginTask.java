/*
 * Runs userLoginTask(form, viewModel) as a coroutine body that takes a scope and a continuation.
 * invoke builds a fresh instance through create and runs invokeSuspend on it. The label field
 * records whether the call has started, so a resume after a suspension finishes without sending
 * the form again.
 */
package app.trader;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.FormBody;

/**
 * The job PayCodeActivity launches on its submit button: runs userLoginTask(form, viewModel),
 * which reports the result to the view model.
 */
public final class UserLoginTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 means the call has not started and 1 means it was made; invokeSuspend rejects any other
     * value.
     */
    public int label;
    public final FormBody.Builder form;
    public final LoginViewModel viewModel;

    public UserLoginTask(FormBody.Builder form, LoginViewModel viewModel, kotlin.coroutines.Continuation<? super UserLoginTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.form = form;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each create makes a new instance, so every launch keeps its own label.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserLoginTask(this.form, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserLoginTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // The label is raised before the call so that a later resume lands in case 1
                // instead of running userLoginTask a second time.
                this.label = 1;
                if (UserLoginTaskKt.userLoginTask(this.form, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume this rethrows a failure the suspended call ended with; otherwise the
                // coroutine completes with Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
