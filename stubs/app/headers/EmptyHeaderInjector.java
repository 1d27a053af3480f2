// Stand-in for the video-cache proxy library's EmptyHeaderInjector (not served): adds no request headers.
package app.headers;

import java.util.Collections;
import java.util.Map;

/** Headers the proxy server adds when it fetches a URL: none. */
public class EmptyHeaderInjector {

    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
