// Stand-in for the NetEase IM UI kit: keeps small bitmaps (avatars) by URL for notifications and message rows.
package com.netease.nim.uikit.support.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoaderKit {
    private static final int TIMEOUT_MS = 10_000;

    private final LruCache<String, Bitmap> cache = new LruCache<>(64);

    /** The bitmap fetched earlier for the URL; null when it has not been fetched. */
    public Bitmap getNotificationBitmapFromCache(String url) {
        return url == null ? null : cache.get(url);
    }

    /**
     * Fetches the image at the URL into the cache. It blocks while downloading, so on the main
     * thread the fetch moves to a new thread.
     */
    public static void i(final ImageLoaderKit kit, final String url) {
        if (kit == null || url == null || url.isEmpty() || kit.cache.get(url) != null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> kit.fetch(url), "ImageLoaderKit").start();
        } else {
            kit.fetch(url);
        }
    }

    private void fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    cache.put(url, bitmap);
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // An image that cannot be fetched stays out of the cache and is asked for again later.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
