package app.traffic;

/** Counts the request header bytes of one OkHttp call as sent under its key. */
public final class OkHttpRequestHeadersTask implements Runnable {
    public final String key;
    public final long bytes;
    public final String url;

    public OkHttpRequestHeadersTask(String key, long bytes, String url) {
        this.key = key;
        this.bytes = bytes;
        this.url = url;
    }

    @Override
    public final void run() {
        OkHttpStatsStore.add(key, url, bytes, 0L);
    }
}
