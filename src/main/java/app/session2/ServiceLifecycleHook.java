/*
 * Reacts to activity lifecycle events: it reports whether the activity stack holds more than a
 * lone call screen, tells CallClientState when any activity other than a CallLayoutActivity
 * attaches, and asks NotifyService to start foreground mode. onRefresh and onDismiss use the same
 * startForegroundIfNeeded call on the application context; refresh does so only below Android 12,
 * while dismiss always tries and logs any exception instead of throwing it.
 */
package app.session2;

import android.app.Activity;
import android.os.Build;

import app.callback3.CallLayoutActivity;
import app.contracts.ActivityHandler;
import app.crypto.MediaHelper;
import app.errorlog.ErrorLog;
import app.monitor.CallClientState;
import app.ui4.ActivityStack;
import app.ui4.AppLog;

import app.videocall.call.ui.CallActivity;
import app.videocall.call.ui.FakeCallActivity;
import app.videocall.call.ui.VideoCallActivity;

import com.meldedor.videocall.DatingApplication;
import com.meldedor.videocall.internal.service.NotifyService;

import java.util.LinkedList;

public final class ServiceLifecycleHook implements ActivityHandler {
    @Override // app.contracts.ActivityHandler
    public final boolean isHandled() {
        LinkedList<Activity> linkedList = ActivityStack.INSTANCE.getActivities();
        int i = ActivityStack.INSTANCE.getActivityCount();
        // True for two or more activities, or for exactly one that is none of the three call
        // activities; a single VideoCallActivity gives false, and so does an empty stack.
        return i > 1 || (i == 1 && !ActivityStack.INSTANCE.hasActivityOf(CallActivity.class) && !ActivityStack.INSTANCE.hasActivityOf(VideoCallActivity.class) && !ActivityStack.INSTANCE.hasActivityOf(FakeCallActivity.class));
    }

    @Override // app.contracts.ActivityHandler
    public final void onRefresh() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            String str = NotifyService.channelName;
            String str2 = DatingApplication.TAG;
            DatingApplication instance = DatingApplication.AppHolder.getInstance();
            NotifyService.ForegroundStarter.startForegroundIfNeeded(instance.getApplicationContext());
        }
    }

    @Override // app.contracts.ActivityHandler
    public final void onActivityAttached(Activity activity) {
        if (!(activity instanceof CallLayoutActivity)) {
            CallClientState.INSTANCE.getClass();
            CallClientState.onActivityChanged();
        }
    }

    @Override // app.contracts.ActivityHandler
    public final void onDismiss() {
        try {
            String str = NotifyService.channelName;
            String str2 = DatingApplication.TAG;
            DatingApplication instance = DatingApplication.AppHolder.getInstance();
            NotifyService.ForegroundStarter.startForegroundIfNeeded(instance.getApplicationContext());
        } catch (Exception e) {
            String str3 = AppLog.debugTag;
            String tag = MediaHelper.decodeText("fs/crr");
            ErrorLog.appendAndLog("uvctvUgtxkeg gttqt ", new StringBuilder(), e, tag);
        }
    }
}
