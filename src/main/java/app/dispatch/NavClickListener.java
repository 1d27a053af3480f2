/*
 * Click handler on the settings screen that starts one of two activities from the SettingsActivity
 * context, chosen by the type fixed at construction.
 */
package app.dispatch;

import app.login.ui.WebViewActivity;
import app.profile.edit.BlockListActivity;
import app.profile.edit.SettingsActivity;

import android.content.Intent;
import android.view.View;

public final class NavClickListener implements View.OnClickListener {

    /**
     * 0 opens the block list (BlockListActivity, the page list that the settings page names PageListActivity); every other value, negatives included, opens WebViewActivity.
     */
    public final int type;

    /**
     * Used both as the Context for each Intent and as the caller of startActivity.
     */
    public final SettingsActivity settingsActivity;

    public NavClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SettingsActivity settingsActivity = this.settingsActivity;
        switch (type) {
            case 0:
                int mode = SettingsActivity.mode;
                // A plain intent with no extras.
                settingsActivity.startActivity(new Intent(settingsActivity, BlockListActivity.class));
                return;
            default:
                int currentMode = SettingsActivity.mode;
                // Every non-zero type builds this same intent, with open_url_type set to 2, so
                // those buttons all open WebViewActivity identically.
                settingsActivity.startActivity(new Intent(settingsActivity, WebViewActivity.class).putExtra("open_url_type", 2));
                return;
        }
    }
}
