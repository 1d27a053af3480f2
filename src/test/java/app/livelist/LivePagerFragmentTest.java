package app.livelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The popular live pager: a user the list hands on becomes a full page whose video view shows its loader. */
@RunWith(RobolectricTestRunner.class)
public class LivePagerFragmentTest {

    @Test
    public void listedUserBecomesAPageWithItsVideoLoader() throws InterruptedException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            FragmentActivity host = controller.get();
            LivePagerFragment pager = new LivePagerFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
            UserInfo user = new UserInfo();
            user.setUid("5678");
            // The page's own refresh answers first (a failure: no API server answers here).
            for (int i = 0; i < 250 && pager.getRefreshViewModel().liveData.getValue() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // As the list's refresh hands on its page.
            pager.getAdapter().setNewData(Collections.singletonList(user));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            View page = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.d5z)).getChildAt(0)).getChildAt(0);
            // The row's EvroNexView inflated its loading stub when it was attached.
            assertNotNull(page.findViewById(R.id.j61).findViewById(R.id.j_w));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void emptyLoadMorePageKeepsLoadedUsersShown() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            FragmentActivity host = controller.get();
            LivePagerFragment pager = new LivePagerFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
            UserInfo user = new UserInfo();
            user.setUid("5678");
            // A refresh with one user, then a load-more page that comes back empty.
            pager.getRefreshViewModel().liveData.setValue(new RefreshInfo<>(Collections.singletonList(user), true, true, true));
            pager.getRefreshViewModel().liveData.setValue(new RefreshInfo<UserInfo>(Collections.emptyList(), false, false, true));

            assertEquals(View.VISIBLE, host.findViewById(R.id.kda).getVisibility());
            assertEquals(View.GONE, host.findViewById(R.id.kqc).getVisibility());
        } finally {
            controller.destroy();
        }
    }
}
