package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The H5 container, as WebActivity.start opens it: the page loads its address through its web client, whose
 * scheme check compares with a hidden literal (PageClient.java:123), so the address is handed to the system's viewer;
 * an address that no app opens ends in the failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void pageHandsItsAddressOn() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "http://localhost/page");
        Intent open = shadowOf(caller).getNextStartedActivity();
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, open).setup();
        try {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("http://localhost/page", next.getDataString());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void anAddressNoAppOpensShowsTheFailureToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "nowhere://page");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        try {
            assertEquals(controller.get().getString(R.string.q9j), ShadowToast.getTextOfLatestToast());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
