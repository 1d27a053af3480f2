package app.liveroom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.stats2.CpuMemoryStatsReporter;
import com.meldedor.videocall.live.view.BlurFrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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

    /** The room's CPU and memory stats (LiveRoomController's statsReporter): a flush gives the CPU peak and average both in percent. */
    @Test
    public void cpuFlushGivesPeakAndAverageInPercent() {
        CpuMemoryStatsReporter stats = new CpuMemoryStatsReporter("room-1", 60, 60, Looper.getMainLooper());
        LinkedHashMap<String, List<Double>> samples = new LinkedHashMap<>();
        samples.put("app_cpu_usage", Arrays.asList(0.1, 0.3));
        samples.put("sys_cpu_usage", Arrays.asList(0.2, 0.6));
        stats.onFlush(samples);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CpuMemoryStatsReporter");
        assertEquals("OnMergeDatasEvent->APP_CPU_USAGE({30.00,}, {20.00,})", logs.get(0).msg);
        assertEquals("OnMergeDatasEvent->SYS_CPU_USAGE({60.00,}, {40.00,})", logs.get(1).msg);
    }
}
