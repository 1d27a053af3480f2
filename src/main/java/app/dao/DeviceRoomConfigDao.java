/*
 * Declares coroutine-style access to DeviceRoomConfig records keyed by a string id: an observable
 * Flow, an insert and a delete.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;

import kotlinx.coroutines.flow.Flow;

public interface DeviceRoomConfigDao {

	Flow<DeviceRoomConfig> observeRoomConfig(String id);

	Object insertRoomConfig(DeviceRoomConfig deviceRoomConfig, Continuation<? super Unit> continuation);

	Object deleteRoomConfig(String id, Continuation<? super DeviceRoomConfig> continuation);
}
