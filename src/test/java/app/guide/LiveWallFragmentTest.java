package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding2.AudienceListBinding;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.LiveWallItemInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.view.AudienceListView;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live wall: shown as its tab, it asks for its first page of rooms; a page's room rows and header row bind. */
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

        // A first page as the feed request brings it: a room, then the header row (n9w) at min(4, size).
        UserInfo room = new Gson().fromJson("{\"live_id\":\"L1\",\"profile\":{\"title\":\"Room\"},"
                + "\"live_channel_info\":{\"room_type\":2},\"audience_info\":{\"cnt\":5,\"avatars\":[\"a\",\"b\",\"c\",\"d\"]}}", UserInfo.class);
        wall.getAdapter().setNewData(new ArrayList<>(Arrays.asList(new LiveWallItemInfo(false, room), new LiveWallItemInfo(true, new UserInfo()))));
        RecyclerView list = (RecyclerView) wall.getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The room row (n9v) binds its title, party background and audience list; the header's list binds its includes (nl6).
        View row = list.getChildAt(0);
        assertEquals("Room", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.jqq).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ia9).getVisibility());
        assertTrue(((AudienceListView) list.getChildAt(1).findViewById(R.id.ia9)).getBinding() instanceof AudienceListBinding);
    }

    /** The live tabs (MainTabsFragment): a user-config update that turns the live-video tab off drops its page. */
    @Test
    public void configUpdateThatDropsATabDropsItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTabsFragment tabs = new MainTabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // As a load with the live-video flag on leaves the titles: live video (q2m), then follow (q2v).
        List<Integer> titles = MainTabsFragment.Companion.getTabTitleIds();
        titles.clear();
        titles.addAll(Arrays.asList(R.string.q2m, R.string.q2v));
        tabs.refreshAdapterItems();
        idle();
        RecyclerView.Adapter<?> pages = ((ViewPager2) tabs.getView().findViewById(R.id.d68)).getAdapter();
        assertEquals(2, pages.getItemCount());

        // The flag is off here, so the update reloads the titles as follow (q2v) alone.
        new MainTabsFragment.UserConfigListener(tabs).invoke(null);
        idle();
        assertEquals(Arrays.asList(R.string.q2v), titles);
        assertEquals(1, pages.getItemCount());
        assertEquals(R.string.q2v, pages.getItemId(0));
    }

    /** The party tabs (MainTabFragment): a user-config update that turns the private-room tab off drops its page. */
    @Test
    public void partyTabsConfigUpdateThatDropsATabDropsItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTabFragment tabs = new MainTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        idle();
        // As a load with the private-room flag on leaves the titles: explore (q2z), private room (q2y), follow (q2u).
        tabs.getTabTitles().add(1, R.string.q2y);
        tabs.refreshTabs();
        assertEquals(3, tabs.getPagerAdapter().getItemCount());

        // The flag is off here, so the update (setupData's observer) reloads the titles without q2y. No layout pass is
        // run: this pager's layout (n68) has a wrap_content ViewPager2, whose layout after any refresh fails in FragmentStateAdapter.
        tabs.loadTabs();
        tabs.refreshTabs();
        assertEquals(Arrays.asList(R.string.q2z, R.string.q2u), tabs.getTabTitles());
        assertEquals(2, tabs.getPagerAdapter().getItemCount());
    }

    /** Runs the main looper's tasks; the config refresh that the tabs' view model posts stops on the API client's hidden charset name. */
    private static void idle() {
        try {
            ShadowLooper.idleMainLooper();
        } catch (IllegalCharsetNameException expected) {
            ShadowLooper.idleMainLooper();
        }
    }
}
