/*
 * Holds a match flag plus two untyped slots. The first constructor fills them with a string and a
 * JSON map, and the second fills them with two ConnectionUri values and always clears the flag.
 * resolveUri returns detail when matched and deeplink otherwise. toBundle writes the flag under
 * "match" and adds each slot only when it is non-null.
 */
package app.api.lazy;

import json.JsonMap;
import json.JsonObjectMap;

import com.meldedor.videocall.repository.network.ConnectionUri;

public final class DeepLinkData2 {
    public final boolean matched;
    public final Object detail;
    public final Object deeplink;

    public DeepLinkData2(boolean matched, String detail, JsonMap jsonMap) {
        this.matched = matched;
        this.detail = detail;
        this.deeplink = jsonMap;
    }

    public final ConnectionUri resolveUri() {
        return (ConnectionUri) (this.matched ? this.detail : this.deeplink);
    }

    public final JsonObjectMap toBundle() {
        JsonObjectMap map = JsonObjectMap.create();
        map.putBoolean("match", this.matched);
        String str = (String) this.detail;
        if (str != null) {
            map.setString("detail", str);
        }
        JsonMap jsonMap = (JsonMap) this.deeplink;
        if (jsonMap != null) {
            map.putMap(jsonMap, "deeplink");
        }
        return map;
    }

    public DeepLinkData2(ConnectionUri detail, ConnectionUri deeplink) {
        this.matched = false;
        this.detail = detail;
        this.deeplink = deeplink;
    }
}
