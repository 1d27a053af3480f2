package app.call.ui3;

import app.call.session2.StartCallCallback;

/**
 * Call-start callback for CallMatchFragment that ignores the boolean result and launches a
 * SvgaPauseTask in the fragment's lifecycle scope, so the SVGA teardown and dismissal happen on
 * the fragment's coroutine scope.
 */
public final class SvgaPauseListener implements StartCallCallback {
    public final CallMatchFragment owner;

    public SvgaPauseListener(CallMatchFragment callMatchFragment) {
        this.owner = callMatchFragment;
    }

    @Override
    public final void onResult(boolean z) {
        CallMatchFragment callMatchFragment = this.owner;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(callMatchFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SvgaPauseTask(callMatchFragment, null));
    }
}
