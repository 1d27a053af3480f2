package app.traffic;

import java.util.concurrent.ConcurrentHashMap;

import rtc.TrafficRecord;

/**
 * Posted by RequestInterceptor when it appends apm_service/apm_method to a request URL: the traffic
 * that TrafficInterceptor counts under the wrapped URL is labelled with the original URL (source),
 * the service (target) and the method (protocol).
 */
public final class UrlWrapper implements Runnable {
    public final String url;
    public final String origin;
    public final String service;
    public final String method;

    public UrlWrapper(String url, String origin, String service, String method) {
        this.url = url;
        this.origin = origin;
        this.service = service;
        this.method = method;
    }

    @Override
    public final void run() {
        synchronized (OkHttpStatsStore.lock) {
            long now = System.currentTimeMillis();
            ConcurrentHashMap<String, TrafficRecord> map = OkHttpStatsStore.trafficMap;
            TrafficRecord record = map.get(url);
            if (record == null) {
                map.put(url, new TrafficRecord(url, origin, service, method, 0L, 0L, now, now));
            } else {
                record.source = origin;
                record.target = service;
                record.protocol = method;
            }
        }
    }
}
