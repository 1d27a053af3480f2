package com.meldedor.videocall.internal.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.moment.preview.UserInfoActivity;
import app.ui4.DebouncedClickListener;
import com.meldedor.videocall.lib_commons.model.RankItemInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A user's fan and idol ranks, as the profile's rank row opens them: each page sets up its back button, then asks
 * for its first rank page, whose request stops on the API's hidden charset name (RankRequestFactory.kt:24); a fan's row
 * opens the fan's profile.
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

    @Test
    public void aFanRowOpensTheFansProfile() {
        UserTopFansRankActivity fans = created(Robolectric.buildActivity(UserTopFansRankActivity.class));
        // as the rank request would answer
        fans.getRankAdapter().setNewData(new ArrayList<>(Collections.singletonList(new RankItemInfo("77", 5, 1, null))));
        RecyclerView rows = fans.getBinding().itemList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Intent profile = shadowOf(fans).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("77", profile.getStringExtra("extra_user_id"));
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
