package app.dao;

import android.database.sqlite.SQLiteConstraintException;

import app.util6.bH_2;
import heap.reader.am;
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;
import pA.X;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * Runs one DeviceRoomConfig write on the dao's database, holding the dao and the config it was
 * built with.
 */
public final class DeviceRoomConfigInsertCall implements Callable {
    public final DeviceRoomDao dao;
    public final DeviceRoomConfig obj;

    public DeviceRoomConfigInsertCall(DeviceRoomDao deviceRoomDao, DeviceRoomConfig deviceRoomConfig) {
        this.dao = deviceRoomDao;
        this.obj = deviceRoomConfig;
    }

    /**
     * a8() is reached only when the insert or its fallback returns normally. aG() runs in finally
     * on every path, including rethrown exceptions.
     */
    @Override
    public final Object call() throws Exception {
        bI database = this.dao.database;
        database.E();
        try {
            am upsertAdapter = this.dao.upsertAdapter;
            DeviceRoomConfig config = this.obj;
            // insert first; a constraint error carrying code 1555 falls back to an update
            try {
                ((X) upsertAdapter.i).ae(config);
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                // A constraint error with no message has nothing to match against, so it
                // propagates unchanged.
                if (message == null) {
                    throw e;
                }
                // A constraint error that lY does not match against "1555" is rethrown. Only a
                // match switches to upsertAdapter.n.
                if (!bi4.bI.lY(message, "1555", true)) {
                    throw e;
                }
                ((X) upsertAdapter.n).z(config);
            }
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
