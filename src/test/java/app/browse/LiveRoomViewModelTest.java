package app.browse;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dao.DeviceRoomDao;
import com.meldedor.videocall.lib_commons.database.DatingDataBase;
import com.meldedor.videocall.lib_commons.database.DatingDataBase_Impl;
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

    /** The database is one per process; the next test's application builds its own. */
    @After
    public void closeDatabase() {
        if (DatingDataBase.instance != null) {
            DatingDataBase.instance.close();
        }
        DatingDataBase.instance = null;
    }
}
