/*
 * Handles a tap that opens ExperienceCallActivity from DailyTaskDialog. It disables the view and
 * reports a task event with a type, a state and the host's source. It then starts the activity
 * from the host activity, dismisses the host and restores clickability after 600 ms.
 */
package app.dialogs;

import app.chat.MessageHelper;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.game.web.ExperienceCallActivity;

public final class OpenActivityClickListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog host;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        String action = StringTable.MediaHelper.decodeText("enkemaecnn");
        String type = StringTable.MediaHelper.decodeText("pqvawugf");
        DailyTaskDialog host = this.host;
        // The source reported is the host dialog's, so events from different entry points can be
        // told apart.
        String source = host.getSource();
        String name = StringTable.MediaHelper.decodeText("vcumarqrawr");
        EventReporter2 reporter;
        EventReporter2 reporter1 = reporter = new EventReporter2(name);
        // Puts type, state and source under the three key strings given beside them; the second
        // reference is what gets sent.
        MessageHelper.putThreeEncodedPairs("v{rg", reporter, action, "uvcvg", type, "htqo", source);
        EventReporter2.sendDefault(reporter1, false, 3);
        // The host activity serves as the Context for this explicit intent.
        Context context = host.getActivity();
        context.startActivity(new Intent(context, ExperienceCallActivity.class));
        // Dismissal comes after startActivity, so the dialog closes only once the launch has been
        // requested.
        host.dismiss();
        target.postDelayed(new OpenActivityReenableRunnable(target), 600L);
    }

    public OpenActivityClickListener(TextView view, DailyTaskDialog host) {
        this.view = view;
        this.host = host;
    }
}
