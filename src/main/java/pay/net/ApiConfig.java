package pay.net;

import java.util.Map;
import java.util.TreeMap;

/**
 * What one ApiRequest sends: base URL and path, the user id, the parameters (ApiRequest adds the
 * SDK and device fields and signs them), the keys it signs with, and whom to tell of the result.
 */
public class ApiConfig<T> {
    public String baseUrl;
    public String path;
    public String uid;
    public Map<String, String> params = new TreeMap<>();
    public String signKey;
    public String notifyUrlKey;
    public ResponseCallback<T> callback;
}
