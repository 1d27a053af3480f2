package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The games tab, as the main screen builds it: one titled tab whose page is the game wall. */
@RunWith(RobolectricTestRunner.class)
public class GameTabsFragmentTest {

    @Test
    public void showsTheGameWallTab() {
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            GameTabsFragment tab = new GameTabsFragment();
            main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ShadowLooper.idleMainLooper();
            assertEquals(1, tab.tabLayout.getTabCount());
            assertEquals(tab.getString(GameTabsFragment.tabTitles.get(0)), tab.tabLayout.getTabAt(0).getText().toString());
            Fragment page = tab.getChildFragmentManager().getFragments().get(0);
            assertTrue(page instanceof GameWallFragment);
            assertTrue(page.isResumed());
        } finally {
            main.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
