package app.moment3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The moments feed: the page binds its layout (R.layout.n5r) as the moment list through DataBindingUtil and the square mapper. */
@RunWith(RobolectricTestRunner.class)
public class MomentFragmentTest {

    @Test
    public void feedBindsItsListRefreshLayoutAndPublishButton() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            // As a user's profile page builds it.
            MomentFragment feed = MomentFragment.Factory.newInstance("from_user_info", "1234");
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, feed).commitNowAllowingStateLoss();
            ShadowLooper.idleMainLooper();

            assertNotNull(feed.binding);
            assertNotNull(feed.binding.refreshLayout);
            assertNotNull(feed.binding.avatar);
            assertSame(feed.getAdapter(), feed.binding.list.getAdapter());
            // Its scroll listener reads the list's LinearLayoutManager.
            assertTrue(feed.binding.list.getLayoutManager() instanceof LinearLayoutManager);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
