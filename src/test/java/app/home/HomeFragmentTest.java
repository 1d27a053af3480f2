package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.call.ui3.CallMatchFragment;
import app.chat10.RandomMatchViewModel;
import app.upload.MatchFragmentHelper;
import app.videocall.call.ui.FakeCallActivity;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.RandomMatchAnchorData;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home tab (MainActivity's image-wall page): its walls pager and its random-match overlay. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private FragmentActivity main;
    private HomeFragment home;

    @After
    public void closeMain() {
        // Destroying the screen runs into the match wall's hidden colour name again, so the home tab leaves the process-wide EventBus here.
        if (home != null) EventBus.getDefault().unregister(home);
    }

    private HomeFragment showHome() {
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        return home;
    }

    /** Runs the main looper's tasks; two stop on hidden strings: the first wall (MatchWallFragment, layout n62) on
     * SwipeCardLayout's colour name, the config refresh on the API client's charset name. */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            } catch (RuntimeException expected) {
                Throwable cause = rootCause(expected);
                assertTrue(cause instanceof IllegalCharsetNameException || cause.getMessage().contains("Unknown color"));
            }
        }
    }

    @Test
    public void homeShowsItsWallsPagerWithTheMatchWall() {
        HomeFragment home = showHome();
        assertEquals(Collections.singletonList(R.string.hhf), home.getTabIds());
        assertEquals(1, home.getViewPager().getAdapter().getItemCount());
    }

    /** A user-config update that turns the live tab (hhh) off drops its page from the walls pager. */
    @Test
    public void configUpdateThatDropsTheLiveTabDropsItsPage() {
        HomeFragment home = showHome();
        // As the config observer sets them for a config with the live tab on, then off.
        home.setTabIds(Arrays.asList(R.string.hhf, R.string.hhh));
        refreshTabs(home);
        assertEquals(2, home.getViewPager().getAdapter().getItemCount());
        home.setTabIds(Collections.singletonList(R.string.hhf));
        refreshTabs(home);
        assertEquals(1, home.getViewPager().getAdapter().getItemCount());
        assertEquals(R.string.hhf, home.getViewPager().getAdapter().getItemId(0));
    }

    @Test
    public void randomMatchAnchorForAFakeCallOpensTheFakeCall() throws Exception {
        HomeFragment home = showHome();
        CallMatchFragment match = (CallMatchFragment) home.getChildFragmentManager().findFragmentByTag(MatchFragmentHelper.INSTANCE.getTAG());
        // The match request's answer (RandomMatchFetchJob; here no server answers) as the server flags a fake call.
        RandomMatchAnchorData anchor = new Gson().fromJson("{\"target_uid\":\"777\",\"is_fake_video_free_card\":1}", RandomMatchAnchorData.class);
        new ViewModelProvider(match).get(RandomMatchViewModel.class).randomMatchAnchor.setValue(anchor);
        Intent call = null;
        for (int i = 0; i < 50 && call == null; i++) {
            Thread.sleep(50);
            idle();
            call = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(FakeCallActivity.class.getName(), call.getComponent().getClassName());
    }

    /** The video feed's entities (RecoVideoEntity) are one video when their url is one, whatever their item ids. */
    @Test
    public void feedEntitiesOfOneVideoAreOneEntryInASet() {
        RecoVideoEntity first = new Gson().fromJson("{\"video_url\":\"https://v.example/1.mp4\",\"item_id\":\"i1\"}", RecoVideoEntity.class);
        RecoVideoEntity second = new Gson().fromJson("{\"video_url\":\"https://v.example/1.mp4\",\"item_id\":\"i2\"}", RecoVideoEntity.class);
        assertEquals(first, second);
        assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
    }

    /** The pager's refresh resumes the match wall, which stops on SwipeCardLayout's hidden colour name as in idle(). */
    private static void refreshTabs(HomeFragment home) {
        try {
            home.refreshTabs();
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(rootCause(expected)), String.valueOf(rootCause(expected).getMessage()).contains("Unknown color"));
        }
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) t = t.getCause();
        return t;
    }
}
