package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live wall: shown as its tab, it asks for its first page of rooms. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallFragmentTest {

    @Test
    public void shownWallRequestsItsFirstPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveWallFragment wall = (LiveWallFragment) MainTabsFragment.TabFactory4.INSTANCE.invoke();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        ShadowLooper.idleMainLooper();

        assertTrue(wall.getLastRefreshTime() > 0);
        // No API server answers here (the services stop on a hidden charset name), so the wall stays empty.
        assertEquals(0, wall.getAdapter().getData().size());
    }
}
