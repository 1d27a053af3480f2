package app.dialog3;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The private-room settings, as the Me tab's private-room row opens them (ActionDispatcher kind 20): the sheet is added to the screen and shows, its includes bound. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomSettingsFragmentTest {

    @Test
    public void meRowShowsTheSettingsSheet() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivateRoomSettingsFragment settings = PrivateRoomSettingsFragment.FragmentFactory.newInstance(main, "htqoaog");
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().contains(settings));
        assertTrue(settings.getDialog().isShowing());
    }
}
