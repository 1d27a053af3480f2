package app.call.ui3;

import app.call.session2.StartCallCallback;

/**
 * Call-start callback for CallMatchFragment that ignores the boolean result and launches a
 * SvgaStopTask in the fragment's lifecycle scope, so the SVGA teardown and dismissal are tied to
 * the fragment's lifecycle.
 */
public final class SvgaStopListener implements StartCallCallback {
    public final CallMatchFragment owner;

    @Override
    public final void onResult(boolean z) {
        CallMatchFragment callMatchFragment = this.owner;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(callMatchFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SvgaStopTask(callMatchFragment, null));
    }

    public SvgaStopListener(CallMatchFragment callMatchFragment) {
        this.owner = callMatchFragment;
    }
}
