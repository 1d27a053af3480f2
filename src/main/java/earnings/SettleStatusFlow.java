package earnings;

import app.fee.RoomFeeServiceClient;
import app.net2.CacheMode;

/**
 * The fee client under the name AppComponentImpl builds it by (case 10, the third client handed to
 * PrivateRoomServiceImpl): the same (service, http, ws, cacheMode) client as RoomFeeServiceClient.
 */
public class SettleStatusFlow extends RoomFeeServiceClient {

    public SettleStatusFlow(String sessionKey, String appId, String deviceId, CacheMode endpoint) {
        super(sessionKey, appId, deviceId, endpoint);
    }
}
