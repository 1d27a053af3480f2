package app.avatar;

import java.util.TimerTask;

/**
 * TimerTask that, on each run, launches a PositionLoop in the host fragment's lifecycle scope, so
 * the refresh is handed from the timer thread to a coroutine bound to the fragment.
 */
public final class PositionTicker extends TimerTask {
    public final PreviewFragment host;

    public PositionTicker(PreviewFragment previewFragment) {
        this.host = previewFragment;
    }

    @Override
    public final void run() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PositionLoop(this.host, null));
    }
}
