/*
 * Click listener that closes a settings screen or opens another screen from it, depending on the
 * action value fixed at construction.
 */
package app.dispatch;

import app.profile.edit.AboutFragment;
import app.profile.edit.SettingsActivity;

import android.content.Intent;
import android.view.View;

public final class ActivityActionClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    public ActivityActionClickListener(SettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 finishes the activity. Every other value, negative ones included, starts an
        // Intent for AboutFragment with the activity as context.
        switch (action) {
            case 0:
                int closeIndex = SettingsActivity.DEFAULT_INDEX;
                activity.finish();
                break;
            default:
                int openIndex = SettingsActivity.DEFAULT_INDEX;
                activity.startActivity(new Intent(activity, AboutFragment.class));
                break;
        }
    }
}
