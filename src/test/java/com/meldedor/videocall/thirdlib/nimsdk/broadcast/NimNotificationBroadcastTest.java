package com.meldedor.videocall.thirdlib.nimsdk.broadcast;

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

/** A tapped IM push reaches the manifest's receiver, which starts the app at the splash in a new task. */
@RunWith(RobolectricTestRunner.class)
public class NimNotificationBroadcastTest {

    @Test
    public void imPushStartsTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("action_nim_notification").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
