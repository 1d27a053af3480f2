package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Income history, as the withdraw task page's gifts button routes to it: the page opens and stops on a hidden date pattern (ViewHelper.java:96, from HistoryActivity.kt:49). */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void routeOpensTheHistoryPage() {
        RouteActivity.startActivity(RouteActivity.historyPage);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, next);
        try {
            controller.create();
            fail("the month text is formatted by a hidden pattern");
        } catch (IllegalArgumentException expected) {
            // "Illegal pattern character"
        }
    }
}
