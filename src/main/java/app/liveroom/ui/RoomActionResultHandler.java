/*
 * Logs at debug level a successful requestRoomState call for the small window, with the primary
 * flag and the result object.
 */
package app.liveroom.ui;

import app.crypto.StringCodec;
import app.ui4.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of PipLiveRoomController.requestRoomState (small window entered or left): logged. */
public final class RoomActionResultHandler implements Function1<Object, Unit> {
    public final boolean primary;

    public RoomActionResultHandler(boolean primary) {
        this.primary = primary;
    }

    @Override
    public final Unit invoke(Object result) {
        // The result is joined by string concatenation, so a null result is logged as "null".
        AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), "setSmallWindow " + primary + " ok " + result);
        return Unit.INSTANCE;
    }
}
