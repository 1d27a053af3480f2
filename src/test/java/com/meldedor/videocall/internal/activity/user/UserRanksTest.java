package com.meldedor.videocall.internal.activity.user;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import app.ui4.DebouncedClickListener;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A user's fan and idol ranks, as the profile's rank row opens them: each page sets up its back button, then asks
 * for its first rank page, whose request stops on the API's hidden charset name (RankRequestFactory.kt:24).
 */
@RunWith(RobolectricTestRunner.class)
public class UserRanksTest {

    @Test
    public void rankPagesCloseFromTheirBackButtonBeforeTheRankRequestStops() {
        UserTopFansRankActivity fans = created(Robolectric.buildActivity(UserTopFansRankActivity.class));
        DebouncedClickListener.lastClickTime = 0; // safe clicks share one debounce time across tests
        fans.getBinding().thumbnailImage.performClick();
        DebouncedClickListener.lastClickTime = 0;
        assertTrue(fans.isFinishing());

        UserTopIdolRankActivity idols = created(Robolectric.buildActivity(UserTopIdolRankActivity.class));
        DebouncedClickListener.lastClickTime = 0;
        idols.getBinding().avatarImage.performClick();
        DebouncedClickListener.lastClickTime = 0;
        assertTrue(idols.isFinishing());
    }

    private static <T extends Activity> T created(ActivityController<T> controller) {
        try {
            controller.create();
            fail("the rank request has no API client");
        } catch (IllegalCharsetNameException expected) {
            // onSetupListeners' loadRank builds the API client
        }
        return controller.get();
    }
}
