package app.chat9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.call.model.TabSwitchEvent;
import app.call5.ChatFragmentFactory;
import app.ui4.TabKind;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.constants.ChatScreenType;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The messages tab's chat list with no conversation: its empty view, whose button sends the user to the image wall. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    private final List<TabSwitchEvent> switches = new ArrayList<>();

    @Subscribe
    public void onTabSwitch(TabSwitchEvent event) {
        switches.add(event);
    }

    @Test
    public void emptyListShowsTheEmptyViewWhoseButtonOpensTheImageWall() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        EventBus.getDefault().register(this);
        try {
            // As TabsFragment's pager builds the chat tab for a user.
            Fragment list = new ChatFragmentFactory().getChatState(ChatScreenType.Default.INSTANCE);
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, list).commitNowAllowingStateLoss();
            ShadowLooper.idleMainLooper();

            View button = list.getView().findViewById(R.id.ie2);
            assertNotNull(button);
            assertEquals(View.VISIBLE, ((ChatListFragment) list).emptyView.getVisibility());
            button.performClick();

            assertEquals(1, switches.size());
            assertEquals(TabKind.ImageWallMain, switches.get(0).getTab());
        } finally {
            EventBus.getDefault().unregister(this);
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
