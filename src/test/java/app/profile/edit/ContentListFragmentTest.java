package app.profile.edit;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The album: reaching the end of the list asks the page's view model for the next page. */
@RunWith(RobolectricTestRunner.class)
public class ContentListFragmentTest {

    @Test
    public void reachingTheEndLoadsTheNextPageThroughTheViewModel() throws Exception {
        ActivityController<ContentListFragment> controller = Robolectric.buildActivity(ContentListFragment.class).setup();
        try {
            ContentListFragment page = controller.get();
            // Showing the list's last row (the footer) asks for page 1; the request reports its state to the page.
            Integer state = null;
            for (int i = 0; i < 50 && state == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                state = page.getViewModel().getLoadState().getValue();
            }
            // No API server answers here (the services stop on a hidden charset name): the page ends its paging.
            assertEquals(Integer.valueOf(-1), state);
            assertEquals(1, page.getPageNumber());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
