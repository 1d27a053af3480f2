package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The settings page, as the Me tab's settings row opens it: its block-list row and its cache row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void blockListRowOpensTheBlockListAndCacheRowClearsTheCache() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        try {
            SettingsActivity page = controller.get();
            page.binding.primaryNavEntry.performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(BlockListActivity.class.getName(), next.getComponent().getClassName());

            File cached = new File(page.getCacheDir(), "cached.bin");
            assertTrue(cached.createNewFile());
            page.binding.secondaryActionEntry.performClick();
            for (int i = 0; i < 50 && cached.exists(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertFalse(cached.exists());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void privacyRowOpensThePrivacyPolicyPage() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        try {
            SettingsActivity page = controller.get();
            page.binding.secondaryNavEntry.performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(app.login.ui.WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("open_url_type", 1));
        } finally {
            controller.destroy();
        }
    }
}
