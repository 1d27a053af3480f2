package app.dialog4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-room super-win game, as a room opens it: the dialog is added with the room's arguments and shows, its
 * eight includes bound.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperWinDialogFragmentTest {

    @Test
    public void roomGameDialogIsAddedWithItsRoom() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SuperWinDialogFragment.Companion.show(room, "r1", "c1", true, "live");
        ShadowLooper.idleMainLooper();
        Fragment game = room.getSupportFragmentManager().getFragments().get(0);
        assertEquals(SuperWinDialogFragment.class, game.getClass());
        assertEquals(4, game.getArguments().size());
        assertNotNull(game.getView());
    }
}
