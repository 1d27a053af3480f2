package app.dao;

import kotlin.Unit;
import androidx.room.EntityUpsertionAdapter;
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one DeviceRoomConfig write on the dao's database, holding the dao and the config it was
 * built with.
 */
public final class DeviceRoomConfigInsertCall implements Callable {
    public final DeviceRoomDao dao;
    public final DeviceRoomConfig config;

    public DeviceRoomConfigInsertCall(DeviceRoomDao deviceRoomDao, DeviceRoomConfig deviceRoomConfig) {
        this.dao = deviceRoomDao;
        this.config = deviceRoomConfig;
    }

    /**
     * setTransactionSuccessful() is reached only when the insert or its fallback returns normally.
     * endTransaction() runs in finally on every path, including rethrown exceptions.
     */
    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            EntityUpsertionAdapter upsertAdapter = this.dao.upsertAdapter;
            // insert first; a constraint error carrying code 1555 falls back to an update
            upsertAdapter.upsert(this.config);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
