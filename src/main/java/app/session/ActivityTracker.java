/*
 * Keeps AppUtils.contextRef pointing at the foreground activity and runs overlay and dialog work
 * as the lifecycle changes. Create and resume store a weak reference to the activity. Pause hands
 * the activity to the shared OverlayLayout and then clears the field, so it is null between a
 * pause and the next resume. Resume also launches any pending blocked-account or notice dialog.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.AppUtils;
import overlay.OverlayLayout;
import app.gift.dialog2.BlockedAccountDialog;
import app.gift.dialog2.NoticeDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Reference contextRef = AppUtils.contextRef;
        // A null or cleared reference compares as null, which differs from the non-null activity,
        // so a new WeakReference is made; when the field already points at this activity, nothing
        // is allocated.
        if ((contextRef != null ? (Activity) contextRef.get() : null) != activity) {
            AppUtils.contextRef = new WeakReference(activity);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Reference contextRef = AppUtils.contextRef;
        if ((contextRef != null ? (Activity) contextRef.get() : null) != activity) {
            AppUtils.contextRef = new WeakReference(activity);
        }

        // contextRef is set above before these checks, so any code that reads AppUtils.contextRef
        // during the launches sees this activity.
        if (BlockedAccountDialog.Companion.getBlockPending()) {
            BlockedAccountDialog.BlockedDialogLauncher.INSTANCE.showBlockedDialog(new String(new char[0]));
        }

        if (NoticeDialog.Companion.getPending()) {
            NoticeDialog.NoticeLauncher.INSTANCE.showIfReady(0x00);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (OverlayLayout.instance == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // OverlayLayout.
            synchronized (OverlayLayout.class) {
                if (OverlayLayout.instance == null) {
                    OverlayLayout.instance = new OverlayLayout();
                }
            }
        }
        OverlayLayout.instance.bindActivity(activity);

        AppUtils.contextRef = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
