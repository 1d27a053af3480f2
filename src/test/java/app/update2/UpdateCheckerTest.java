package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import app.game.web.SplashActivity;
import app.updater.UpdateManager;
import com.meldedor.lib.cloudconfig.core.ConfigManager;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The update prompt: a newer version in the update config makes the splash offer it, and the prompt's update button
 * opens the download address that the config gives.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @After
    public void clearConfig() {
        ConfigManager.sections.remove("update/config");
        ConfigManager.sections.remove("wrfcvg/eqphki");
        UpdateManager.current = null;
        UpdateChecker.listener = null;
    }

    @Test
    public void promptOpensTheConfiguredDownload() throws Exception {
        ConfigManager.update("update", "config", new JSONObject(
                "{\"version_name\":\"9.9.9\",\"version_code\":999999,\"download_url\":\"http://localhost/app-9.9.9.apk\"}"));
        // The splash's check reads the force flag under the group's hidden names.
        ConfigManager.update("wrfcvg", "eqphki", new JSONObject("{\"hqtegawrfcvg\":true}"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.knz).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://localhost/app-9.9.9.apk", download.getDataString());
    }
}
