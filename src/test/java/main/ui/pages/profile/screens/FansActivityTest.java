package main.ui.pages.profile.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.client.feature.social.ui.FansListFragment;
import fans.FansType;
import java.util.concurrent.TimeUnit;
import model.FansListType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The fans screen: it shows the fans list of its type, which asks for its first page when shown. */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    @Test
    public void showsTheListOfItsTypeAndLoadsItsFirstPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class);
        intent.putExtra(FansActivity.EXTRA_FANS_TYPE, FansType.FansOnline);
        ActivityController<FansActivity> controller = Robolectric.buildActivity(FansActivity.class, intent).setup();
        try {
            FansListFragment list = (FansListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            assertEquals(FansListType.FansOnline, list.getListType());
            // The page's task posts its result (null: no API server answers here) to the list's view model.
            boolean[] answered = {false};
            list.getViewModel().getFansTask().observeForever(task -> answered[0] = true);
            for (int i = 0; i < 50 && !answered[0]; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue(answered[0]);
            assertEquals(1, list.getPage());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
