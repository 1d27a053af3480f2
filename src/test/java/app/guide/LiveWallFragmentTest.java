package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.AudienceListBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.LiveWallItemInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.view.AudienceListView;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live wall: shown as its tab, it asks for its first page of rooms; a page's header row shows its audience list. */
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

        // A first page puts its header row in (n9w), whose audience list binds with its includes (nl6).
        wall.getAdapter().setNewData(new ArrayList<>(Collections.singletonList(new LiveWallItemInfo(true, new UserInfo()))));
        RecyclerView list = (RecyclerView) wall.getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((AudienceListView) list.getChildAt(0).findViewById(R.id.ia9)).getBinding() instanceof AudienceListBinding);
    }
}
