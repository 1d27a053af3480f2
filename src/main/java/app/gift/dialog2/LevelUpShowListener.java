/*
 * Starts the timed dismissal of the level-up dialog once it is shown, by launching
 * DismissDialogAfterDelay in the activity's lifecycle scope.
 */
package app.gift.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.helpers.AppHelper;
import kotlinx.coroutines.BuildersKt;

public final class LevelUpShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final Dialog dialog;

    public LevelUpShowListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dlg) {
        Activity activity = this.activity;
        // Only AppCompatActivity hosts get the timed dismissal; under any other activity the
        // dialog stays open until closed by hand.
        if (activity instanceof AppCompatActivity) {
            LifecycleOwner owner = (LifecycleOwner) activity;
            kotlinx.coroutines.BuildersKt.launch(AppHelper.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissDialogAfterDelay(this.dialog, null));
        }
    }
}
