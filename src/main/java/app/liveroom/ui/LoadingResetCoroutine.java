/*
 * Coroutine body that ends a loading phase for LiveRoomPresenter2. It clears the room view model's
 * loading flag, logs a TaggedEntry with index 4122 and switches audio-only mode off. It has no
 * suspension points, so a single invokeSuspend runs it to completion.
 */
package app.liveroom.ui;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;
import app.log.Reporter;
import app.live.feature.TaggedEntry;

public final class LoadingResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomPresenter2 viewModel;

    public LoadingResetCoroutine(LiveRoomPresenter2 presenter, Continuation continuation) {
        super(2, continuation);
        this.viewModel = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the same presenter through create, then runs it
        // with Unit as the resume value.
        return ((LoadingResetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to AppUtils.throwOnFailure before any state is changed.
        AppUtils.throwOnFailure(obj);
        LiveRoomPresenter2 presenter = this.viewModel;
        // Loading is cleared before audio-only is switched off, so observers of loading see it
        // first.
        presenter.getRoomViewModel().getLoading().setValue(Boolean.FALSE);
        Reporter.log(new TaggedEntry(4122));
        presenter.onAudioOnlyChanged(false);
        return Unit.INSTANCE;
    }
}
