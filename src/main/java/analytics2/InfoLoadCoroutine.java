/*
 * Runs as a coroutine body that, once started, shows the request's binding container and hides its
 * item list, then finishes with Unit without ever suspending.
 */
package analytics2;

import app.dialog.callback.ViewUtils;
import app.game.web.info.InfoRequest;
import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.ListBinding3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InfoLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoRequest request;

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Builds a fresh instance via create and runs its body at once, passing Unit as the resume
        // value.
        return ((InfoLoadCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any view changes.
        ResultKt.throwOnFailure(result);
        final InfoRequest request = this.request;
        ListBinding3 binding = request.binding;
        if (binding == null) {
            binding = null;
        }
        ViewUtils.show(binding.container);
        final ListBinding3 binding2 = request.binding;
        ViewUtils.hide(binding2.itemList);
        return Unit.INSTANCE;
    }

    public InfoLoadCoroutine(final InfoRequest request, final Continuation<? super InfoLoadCoroutine> completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) completion);
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // The value argument is ignored; each copy shares the same request but gets its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new InfoLoadCoroutine(request, (Continuation) completion);
    }
}
