package app.fee;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

/**
 * The fee wire service's charge call (PrivateRoomServiceImpl.chargeRoomFee); RoomFeeServiceClient
 * implements it over ClientApi. The reply body is not read by any caller.
 */
public interface RoomFeeService extends Service {

    Flow<Response2<Unit>> charge(ChargeRequest request, int option, CacheMode cacheMode, Long timeout, Priority priority, String tag);
}
