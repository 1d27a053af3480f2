/*
 * Records OkHttp call lifecycle events as timestamped entries in one growing text log. Each
 * override ignores its arguments and passes a fixed event name to logEvent. logEvent appends
 * "name(time)->", so the log reads as a chain in callback order, such as
 * "callStart(1200)->dnsStart(1203)->". The constructor flag picks the clock for every timestamp.
 * The log is never cleared here, so every call the listener sees adds to the same buffer.
 */
package app.trace;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimingEventListener extends EventListener {
    /**
     * True uses System.currentTimeMillis, which moves when the device clock is changed. False uses
     * SystemClock.elapsedRealtime, which counts milliseconds since boot, including deep sleep, and
     * never goes backwards.
     */
    public final boolean useWallClock;
    /**
     * StringBuffer synchronizes each append, so concurrent callbacks cannot corrupt an entry.
     * Entries from calls running at once can still interleave, because no call identity is
     * written.
     */
    public final StringBuffer log;

    public TimingEventListener(boolean useWallClock) {
        this.useWallClock = useWallClock;
        this.log = new StringBuffer();
    }

    @Override
    public void callStart(Call call) {
        logEvent("callStart");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        logEvent("dnsStart");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        logEvent("dnsEnd");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        logEvent("connectStart");
    }

    @Override
    public void secureConnectStart(Call call) {
        logEvent("secureConnectStart");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        logEvent("secureConnectEnd");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        logEvent("connectEnd");
    }

    /**
     * Only the event name is kept; the exception and the address that failed are dropped.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
                              Protocol protocol, IOException ioe) {
        logEvent("connectFailed");
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        logEvent("connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        logEvent("connectionReleased");
    }

    @Override
    public void requestHeadersStart(Call call) {
        logEvent("requestHeadersStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        logEvent("requestHeadersEnd");
    }

    @Override
    public void requestBodyStart(Call call) {
        logEvent("requestBodyStart");
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        logEvent("requestBodyEnd");
    }

    /**
     * The exception is discarded here too, so the log shows that a request failed but not why.
     */
    @Override
    public void requestFailed(Call call, IOException ioe) {
        logEvent("requestFailed");
    }

    @Override
    public void responseHeadersStart(Call call) {
        logEvent("responseHeadersStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        logEvent("responseHeadersEnd");
    }

    @Override
    public void responseBodyStart(Call call) {
        logEvent("responseBodyStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        logEvent("responseBodyEnd");
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
        logEvent("responseFailed");
    }

    /**
     * OkHttp ends each call with either callEnd or callFailed, so one of them closes that call's
     * part of the chain.
     */
    @Override
    public void callEnd(Call call) {
        logEvent("callEnd");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        logEvent("callFailed");
    }

    @Override
    public void canceled(Call call) {
        logEvent("canceled");
    }

    @Override
    public void satisfactionFailure(Call call, Response response) {
        logEvent("satisfactionFailure");
    }

    @Override
    public void cacheHit(Call call, Response response) {
        logEvent("cacheHit");
    }

    @Override
    public void cacheMiss(Call call) {
        logEvent("cacheMiss");
    }

    @Override
    public void cacheConditionalHit(Call call, Response cachedResponse) {
        logEvent("cacheConditionalHit");
    }

    @Override
    public void proxySelectStart(Call call, HttpUrl url) {
        logEvent("proxySelectStart");
    }

    @Override
    public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        logEvent("proxySelectEnd");
    }

    /**
     * The whole entry is built before a single append, so it lands in one piece. For example, a
     * DNS lookup finishing at 5012 adds "dnsEnd(5012)->", which leaves the log always ending in an
     * arrow.
     */
    public final void logEvent(String eventName) {
        log.append(eventName + "(" + now() + ")" + "->");
    }

    /**
     * The two clocks count from different origins, so only differences between entries from the
     * same instance are meaningful.
     */
    public final long now() {
        return useWallClock
                ? System.currentTimeMillis()
                : SystemClock.elapsedRealtime();
    }
}
