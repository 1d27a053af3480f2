package app.liveroom.ui;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.live.view.BlurFrameLayout;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live room's swipe wall (LiveWallPresenter's BlurFrameLayout). */
@RunWith(RobolectricTestRunner.class)
public class LiveWallSwipeTest {

    @Test
    public void wallWithNoRoomsSelectsNone() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BlurFrameLayout wall = new BlurFrameLayout(room, null);
        // As LiveWallPresenter fills it when none of the wall's uids resolves, then reads it on "select".
        wall.replaceData(new ArrayList<>());
        wall.setCurrentPos(0);
        assertNull(wall.getCurModel());
    }
}
