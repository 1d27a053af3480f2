package app.traffic;

/** Counts the response header bytes of one OkHttp call as received under its key. */
public final class OkHttpResponseHeadersTask implements Runnable {
    public final String key;
    public final long bytes;
    public final String url;

    public OkHttpResponseHeadersTask(String key, long bytes, String url) {
        this.key = key;
        this.bytes = bytes;
        this.url = url;
    }

    @Override
    public final void run() {
        OkHttpStatsStore.add(key, url, 0L, bytes);
    }
}
