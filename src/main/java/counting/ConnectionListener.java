/*
 * Callbacks that an HTTP connection reports through as it starts, connects, receives response
 * headers and finishes, plus hooks that wrap its request and response streams in byte-counting
 * streams.
 */
package counting;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import http.HttpEngine;

public interface ConnectionListener {

    CountingInputStream wrapInputStream(InputStream inputStream);

    CountingOutputStream wrapOutputStream(OutputStream outputStream);

    void onFinish();

    void disconnect();

    void onConnected(String url, Map<String, ? extends List<String>> headers, HttpEngine instance);

    void onResponseHeaders(int code, Map<String, ? extends List<String>> headers);

    void onStart();
}
