package app.dao;

import app.live.mic.InvokeSuspendContinuation;

import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * Both write methods follow Kotlin suspend style: they return either the result or a suspension
 * marker.
 */
public interface DeviceRoomConfigDao {

	Flow<DeviceRoomConfig> observeRoomConfig(String id);

	Object insertRoomConfig(DeviceRoomConfig deviceRoomConfig, InvokeSuspendContinuation continuation);

	Object deleteRoomConfig(String id, DeleteRoomConfigContinuation continuation);
}
