package app.call.ui3;

import app.chat10.RandomMatchFetchJob;
import app.chat10.RandomMatchViewModel;

/**
 * The match fetch CallMatchFragment.startCall launches as its greetingJob: one RandomMatchFetchJob
 * for the fragment's RandomMatchViewModel, whose randomMatchAnchor the fragment observes to start
 * the call (both starters, the home pages' RandomMatch scene and the ExperienceCall page, are
 * handled by that observer).
 */
public final class DelayedNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CallMatchFragment fragment;
    public int label;

    public DelayedNavigation(CallMatchFragment callMatchFragment, kotlin.coroutines.Continuation<? super DelayedNavigation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = callMatchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DelayedNavigation(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedNavigation) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            // Resumed after the fetch job finished.
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        RandomMatchViewModel viewModel = this.fragment.getRandomMatchViewModel();
        if (viewModel == null) {
            return kotlin.Unit.INSTANCE;
        }
        this.label = 1;
        if (new RandomMatchFetchJob(viewModel, this).invokeSuspend(kotlin.Unit.INSTANCE) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
