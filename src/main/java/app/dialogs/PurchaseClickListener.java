/*
 * Handles a tap that starts the room invite flow from DailyTaskDialog. It disables the view and
 * reports a task event with a type, a state and the host's source. It then launches
 * RoomInviteCoroutine in the host activity's lifecycle scope and restores clickability after 600
 * ms. The dialog is not dismissed here; the coroutine dismisses it once the gift call succeeds.
 */
package app.dialogs;

import app.chat.MessageHelper;
import android.view.View;
import android.widget.TextView;

import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.helpers.AppHelper;
import kotlinx.coroutines.BuildersKt;

public final class PurchaseClickListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog host;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        String action = StringTable.MediaHelper.decodeText("enkemaiq");
        String type = StringTable.MediaHelper.decodeText("wphkpkujgf");
        DailyTaskDialog host = this.host;
        String source = host.getSource();
        EventReporter2 reporter;
        EventReporter2 reporter1 = reporter = new EventReporter2(StringTable.MediaHelper.decodeText("vcumarqrawr"));
        MessageHelper.putThreeEncodedPairs("v{rg", reporter, action, "uvcvg", type, "htqo", source);
        EventReporter2.sendDefault(reporter1, false, 3);
        // Started with an empty context and default start in the scope AppHelper returns for the
        // host activity. The tap handler does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(AppHelper.getLifecycleScope(host.getActivity()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomInviteCoroutine(host, null));
        // Clickability comes back on the timer whether or not the coroutine has finished. A tap
        // after 600 ms can therefore launch another request.
        target.postDelayed(new PurchaseButtonReenableRunnable(target), 600L);
    }

    public PurchaseClickListener(TextView view, DailyTaskDialog host) {
        this.view = view;
        this.host = host;
    }
}
