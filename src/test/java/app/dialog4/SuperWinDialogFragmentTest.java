package app.dialog4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.InflateException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-room super-win game, as a room opens it: the dialog is added with the room's arguments, and its layout
 * stops binding its progress bar, whose merge layout carries a hidden root tag (nlg.xml, SuperWinProgressBinding.java:30).
 */
@RunWith(RobolectricTestRunner.class)
public class SuperWinDialogFragmentTest {

    @Test
    public void roomGameDialogIsAddedWithItsRoom() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SuperWinDialogFragment.Companion.show(room, "r1", "c1", true, "live");
        try {
            ShadowLooper.idleMainLooper();
            fail("the progress bar's binding finds no view under its hidden root tag");
        } catch (InflateException expected) {
            // dialog_super_win's SuperWinProgressBar
        }
        Fragment game = room.getSupportFragmentManager().getFragments().get(0);
        assertEquals(SuperWinDialogFragment.class, game.getClass());
        assertEquals(4, game.getArguments().size());
    }
}
