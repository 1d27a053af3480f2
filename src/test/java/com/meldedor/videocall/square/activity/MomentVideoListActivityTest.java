package com.meldedor.videocall.square.activity;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** My publish records: the page shows its video and picture tabs; an empty first answer for the videos switches to the pictures. */
@RunWith(RobolectricTestRunner.class)
public class MomentVideoListActivityTest {

    @Test
    public void emptyVideoRecordsSwitchToThePictures() {
        ActivityController<MomentVideoListActivity> controller = Robolectric.buildActivity(MomentVideoListActivity.class).setup();
        try {
            MomentVideoListActivity page = controller.get();
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            assertEquals(2, tabs.getTabCount());
            assertEquals(0, tabs.getSelectedTabPosition());

            // The records' answer as the moment service gives it.
            page.getViewModel().contents.setValue(Collections.emptyList());
            ShadowLooper.idleMainLooper();

            assertEquals(1, tabs.getSelectedTabPosition());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
