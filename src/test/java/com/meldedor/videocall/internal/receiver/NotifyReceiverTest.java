package com.meldedor.videocall.internal.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.game.web.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A tapped app notification (NotifyService's broadcast below API 31) brings the app up at the splash in a new task. */
@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverTest {

    @Test
    public void tappedNotificationOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The running-task lookup names its system service by a hidden name, so the receiver takes its splash path.
        app.sendBroadcast(new Intent(app, NotifyReceiver.class));
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
