package com.meldedor.videocall.thirdlib.fcm;

import static org.junit.Assert.assertEquals;

import app.notification.PushManager;
import org.junit.After;
import org.junit.Test;
import session.SessionStore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push: a new token that Firebase hands the manifest's messaging service becomes the token the app registers, once the device is activated. */
@RunWith(RobolectricTestRunner.class)
public class DatingFirebaseMessagingServiceTest {

    @After
    public void deactivate() {
        SessionStore.get().setDeviceId(""); // process-wide
        PushManager.token = "";
    }

    @Test
    public void newTokenIsTakenForRegistration() {
        SessionStore.get().setDeviceId("dev-1"); // as the device activation's success stores it (ActivationCallback)
        DatingFirebaseMessagingService service = Robolectric.buildService(DatingFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-1");

        // Its registration request (PushRegisterCoroutine) then runs off the main thread.
        assertEquals("fcm-token-1", PushManager.token);
    }

    @Test
    public void tokenBeforeActivationIsNotTaken() {
        Robolectric.buildService(DatingFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");

        assertEquals("", PushManager.token);
    }
}
