/*
 * Handles a tap on a user row by first turning off the row's clickability, then passing the item's
 * uid to the host's onItemClick callback, and finally posting an ActionClickReenableRunnable for
 * the row 600 ms later.
 */
package app.adapter2;

import android.view.View;

import app.live.model.UserSummary3;

public final class ActionClickListener implements View.OnClickListener {
    public final View view;
    public final ManagerItemClickHolder host;
    public final UserSummary3 item;

    public ActionClickListener(View view, ManagerItemClickHolder host, UserSummary3 item) {
        this.view = view;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View ignored) {
        View row = view;
        // With clickability off, further taps on the row are not handled until something turns it
        // back on.
        row.setClickable(false);
        kotlin.jvm.functions.Function1 cb = host.onItemClick;
        // The callback may be null; the row is still disabled and the delayed post still runs.
        if (cb != null) cb.invoke(item.getUid());
        row.postDelayed(new ActionClickReenableRunnable(row), 600L);
    }
}
