/*
 * Logs at debug level that a requestRoomState call to enter or leave the small window failed, with
 * the primary flag and the error.
 */
package app.liveroom.ui;

import app.crypto.StringCodec;
import app.state.ErrorResult;
import app.ui4.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Failure of PipLiveRoomController.requestRoomState (small window entered or left): logged. */
public final class RoomActionFailureHandler implements Function1<ErrorResult, Unit> {
    public final boolean primary;

    public RoomActionFailureHandler(boolean primary) {
        this.primary = primary;
    }

    @Override
    public final Unit invoke(ErrorResult error) {
        AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), "setSmallWindow " + primary + " failed " + error);
        // Returns Unit because Kotlin callers use this object as a function that returns Unit.
        return Unit.INSTANCE;
    }
}
