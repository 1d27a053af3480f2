/*
 * Connects ConnectionListener callbacks to a MetricsFacade. Connect and response-header events are
 * forwarded, and each wrapped stream gets its own fresh gauge or counter from the facade. The
 * start, disconnect and finish callbacks do nothing.
 */
package counting;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import http.HttpEngine;
import app.metrics.MetricsFacade;

public final class ConnectionTracker implements ConnectionListener {
    public final String url;
    public final MetricsFacade tracker;

    public ConnectionTracker(String url, MetricsFacade tracker) {

        this.url = url;
        this.tracker = tracker;
    }

    @Override
    public void onStart(){}

    @Override
    public void onResponseHeaders(int code, Map<String, ? extends List<String>> headers) {
        tracker.setGlobalProperties(headers);
    }

    @Override
    public void onConnected(String routeKey, Map<String, ? extends List<String>> headers, HttpEngine engine) {

        // The event is tagged with the url given at construction. The routeKey and engine passed
        // in are not forwarded.
        tracker.trackEvent(this.url,headers);
    }

    @Override
    public void disconnect(){}

    @Override
    public void onFinish(){}


    @Override
    public CountingOutputStream wrapOutputStream(OutputStream sink) {
        return new CountingOutputStream(sink, tracker.newGauge());
    }

    @Override
    public CountingInputStream wrapInputStream(InputStream sink) {
        return new CountingInputStream(sink, tracker.newCounter());
    }

}
