package app.guide;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.lib_commons.model.TransParams;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The party list, as the party tabs make a sub-tab's page: shown, it binds its list and asks for its first page of rooms. */
@RunWith(RobolectricTestRunner.class)
public class PartyWallFragmentTest {

    @Test
    public void shownListRequestsItsRooms() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartyWallFragment wall = TabFragmentCreator.INSTANCE.newInstance(new TransParams("all", ""), false);
        boolean requested = false;
        try {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        } catch (IllegalCharsetNameException expected) {
            // The room list request (LiveApi.listVoiceRoomWithTag) stops on the API client's hidden charset name.
            requested = Arrays.stream(expected.getStackTrace()).anyMatch(f -> f.getMethodName().equals("loadPartyList"));
        }
        assertTrue(requested);
        assertSame(wall.getAdapter(), wall.getBinding().recyclerView.getAdapter());
    }
}
