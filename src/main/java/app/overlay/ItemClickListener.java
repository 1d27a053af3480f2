/*
 * Click handler for the overlay's root that resumes the caller, reports a non-null placeholder
 * through onResult, and locks the view against repeat taps for 600 ms.
 */
package app.overlay;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ItemClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final OverlayConfig item;
    public final View view;

    public ItemClickListener(View view, Function0<kotlin.Unit> resumeCallback, OverlayConfig deleteMomentRequest) {
        this.view = view;
        this.callback = resumeCallback;
        this.item = deleteMomentRequest;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabling clicks before anything else keeps a quick second tap from running the callback
        // twice.
        view.setClickable(false);
        this.callback.invoke();
        OverlayConfig deleteMomentRequest = this.item;
        String placeholder = deleteMomentRequest.getPlaceholder();
        if (placeholder != null) {
            deleteMomentRequest.getOnResult().invoke(placeholder);
        }
        // Clicks are re-enabled 600 ms later on the view's own message queue.
        view.postDelayed(new ItemReenableRunnable(view), 600L);
    }
}
