package app.dialog5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Pay to enter, as the room info sheet opens it for a room not followed: its pay button goes on to the room info and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPayFragmentTest {

    @Test
    public void payButtonOpensTheRoomInfo() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity room = screen.get();
        LiveRoomPayFragment.Launcher.INSTANCE.showPayDialog(room, "42", "room_info", false, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LiveRoomPayFragment pay = (LiveRoomPayFragment) find(room, LiveRoomPayFragment.class);
        assertTrue(pay.getDialog().isShowing());

        pay.binding.payButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(find(room, RoomInfoFragment.class) != null);
        assertFalse(pay.isAdded());
        screen.destroy(); // the room info is registered on the process-wide EventBus
    }

    @Test
    public void roomModeShowsTheToastInsteadOfTheSheet() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomPayFragment.Launcher.INSTANCE.showPayDialog(room, "42", "room_info", true, 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(room.getString(R.string.hzl), ShadowToast.getTextOfLatestToast());
        assertNull(find(room, LiveRoomPayFragment.class));
    }

    /** The room info's exit request succeeds: the loading closes and the room info stays open with its buttons. */
    @Test
    public void leaveSuccessClosesOnlyTheLoading() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity room = screen.get();
        RoomInfoFragment.TabsInfoFactory.Companion.show(room, "", 1, false, false, "", 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RoomInfoFragment info = (RoomInfoFragment) find(room, RoomInfoFragment.class);
        info.getLazyDialog().show();

        new DialogDismissHandler(info).invoke(null);
        assertFalse(info.getLazyDialog().isShowing());
        assertTrue(info.getDialog().isShowing());
        screen.destroy(); // the room info is registered on the process-wide EventBus
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }
}
