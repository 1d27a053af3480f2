// Stand-in for the payment SDK's RequestBuilder (not served): what one SDK request sends (server, path, user,
// parameters) and whom it tells of the result.
package request;

import java.util.Map;

import net.RequestCallback2;

public final class RequestBuilder<T> {
    public String baseUrl;
    public String path;
    public String uid;
    public Map<String, String> params;
    public RequestCallback2<T> callback;
}
