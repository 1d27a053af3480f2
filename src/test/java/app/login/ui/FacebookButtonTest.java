package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.game.web.SplashActivity;
import com.facebook.FacebookSdk;
import org.robolectric.RobolectricTestRunner;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The login page's Facebook button hands the SDK the app's id (sign-in itself is not rebuilt). */
@RunWith(RobolectricTestRunner.class)
public class FacebookButtonTest {

    @Test
    public void facebookButtonStartsTheSdkWithTheAppId() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ActivityController<LoginActivity> controller =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
        try {
            controller.setup();
        } catch (RuntimeException expected) {
            // The login page stops where it builds its first API request (a hidden charset name).
        }
        controller.get().signInWithFacebook();
        assertEquals(splash.getString(com.meldedor.videocall.R.string.facebook_app_id), FacebookSdk.getApplicationId());
    }
}
