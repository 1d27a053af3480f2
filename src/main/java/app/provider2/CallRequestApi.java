/*
 * Declares one call that sends a room request and completes the continuation with a string
 * Result2.
 */
package app.provider2;

import app.room.RoomType;

import app.model.state.RoomSnapshot;

import app.net.result.Result2;

import kotlin.coroutines.Continuation;

public interface CallRequestApi {
    Object submitCallRequest(RoomType roomType, String errorCode, long timestamp, RoomSnapshot snapshot, Continuation<? super Result2<String>> cont);
}
