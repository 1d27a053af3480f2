/*
 * Runnable that either calls uploadVideo on a ComInfoJsImp or logs a value together with the
 * current heights of a LiveRoomViewController's two containers.
 */
package app.task2;

import app.liveroom.ui.LiveRoomViewController;
import app.crypto.MediaHelper;
import app.ui4.AppLog;

import android.view.View;

import com.meldedor.videocall.internal.activity.login.ComInfoJsImp;

/**
 * kind 0 forwards value to ComInfoJsImp.uploadVideo. Any other kind treats target as a
 * LiveRoomViewController and only logs.
 */
public final class InfoRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public InfoRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ComInfoJsImp) target).uploadVideo(value);
                break;
            default: {
                LiveRoomViewController controller = (LiveRoomViewController) target;
                View primary = controller.primaryContainer;
                // An absent container is logged as null instead of a height, so the log does not
                // fail on a missing view.
                Integer primaryHeight = primary != null ? Integer.valueOf(primary.getHeight()) : null;
                View secondary = controller.secondaryContainer;
                Integer secondaryHeight = secondary != null ? Integer.valueOf(secondary.getHeight()) : null;

                // The message joins value and the two heights behind encoded labels; getHeight
                // returns 0 for a view that has not been laid out yet.
                String s = MediaHelper.decodeText("rmJgkijv4?") + value + MediaHelper.decodeText(".jgkijv3?") + primaryHeight
                        + MediaHelper.decodeText(".jgkijv4?") + secondaryHeight;
                AppLog.logInfo(LiveRoomViewController.logTag, s);
                break;
            }
        }
    }
}
