package app.dating.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.game.web.WebActivity;
import app.game.web.SplashActivity;
import app.launch.LaunchRouter;
import app.main.MainActivity;
import app.status2.UserSessionManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import com.meldedor.videocall.R;

/** Host registration: an anchor without complete info is sent to the page; the page marks the info complete and goes on to home. */
@RunWith(RobolectricTestRunner.class)
public class DatingWebActivityTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void registrationCompletesInfoAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        LaunchRouter.routeAfterCheck(splash, false);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(DatingWebActivity.class.getName(), page.getComponent().getClassName());

        DatingWebActivity web = Robolectric.buildActivity(DatingWebActivity.class, page).setup().get();
        web.getJsBridge().saveCompleteInfo(1);
        assertTrue(UserSessionManager.INSTANCE.hasStoredFlag());
        web.getJsBridge().jumpMain();
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageLoadsAfterPermissionsGrantedInSettings() {
        DatingWebActivity web = Robolectric.buildActivity(DatingWebActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.isFinishing());

        Intent settings = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(web).receiveResult(settings, Activity.RESULT_OK, null);
        WebView page = web.findViewById(R.id.d17);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(WebActivity.HOST_REGISTER_URL));
    }
}
