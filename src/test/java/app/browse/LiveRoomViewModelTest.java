package app.browse;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dao.DeviceRoomDao;
import app.issue.IssueRequest;
import app.memory.LargeImageMonitor;
import com.meldedor.videocall.lib_commons.database.DatingDataBase;
import com.meldedor.videocall.lib_commons.database.DatingDataBase_Impl;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live room's view model, as a room screen's ViewModelProvider makes it, gets the app's database for its room settings. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomViewModelTest {

    @Test
    public void viewModelGetsTheDatabase() {
        LiveRoomViewModel viewModel = new LiveRoomViewModel();

        DeviceRoomDao configs = (DeviceRoomDao) viewModel.getSwitchController().getConfigRepository();
        assertTrue(DatingDataBase.instance instanceof DatingDataBase_Impl);
        assertSame(DatingDataBase.instance, configs.database);
    }

    /** An SVGA load's memory issue (1283, as MonitorImageView sends it) reaches the SVGA memory records and their report. */
    @Test
    public void svgaMemoryIssueIsRecorded() throws Exception {
        LargeImageMonitor monitor = new LargeImageMonitor();
        IssueRequest request = new IssueRequest(LargeImageMonitor.TYPE_SVGA_BEFORE_ISSUE, "large_image",
                Collections.singletonMap("url", "http://localhost/car.svga"), monitor);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> monitor.detectIssue(request, done));

        Field records = LargeImageMonitor.class.getDeclaredField("svgaRecords");
        records.setAccessible(true);
        assertTrue(((Map<?, ?>) records.get(monitor)).containsKey("http://localhost/car.svga"));
    }

    /** The database is one per process; the next test's application builds its own. */
    @After
    public void closeDatabase() {
        if (DatingDataBase.instance != null) {
            DatingDataBase.instance.close();
        }
        DatingDataBase.instance = null;
    }
}
