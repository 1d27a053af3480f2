package com.meldedor.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A moment's comments, as a square item opens them: the page loads its comments and sends a typed comment. */
@RunWith(RobolectricTestRunner.class)
public class MomentActivityTest {

    @Test
    public void loadsTheCommentsAndSendsATypedComment() {
        FragmentActivity square = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MomentActivity.start(square, new Gson().fromJson("{\"moment_id\":7}", MomentData.class), "square", true);
        Intent open = shadowOf(square).getNextStartedActivity();
        ActivityController<MomentActivity> controller = Robolectric.buildActivity(MomentActivity.class, open).setup();
        try {
            MomentActivity page = controller.get();
            ShadowLooper.idleMainLooper();
            assertTrue(page.getViewModel().commentsState.getValue().isRefreshing());

            ((EditText) page.findViewById(R.id.momentInput)).setText("nice");
            page.findViewById(R.id.momentSend).performClick();

            assertEquals("nice", page.getViewModel().commentText.getValue());
            assertTrue(page.getLoadingDialog().isShowing());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
