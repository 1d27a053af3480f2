// Stand-in for SVGAPlayer's SVGAParser: reads SVGA 1.x (zip with movie.spec) and 2.x (zlib protobuf) files off the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.squareup.wire.ProtoReader;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.Buffer;

public class SVGAParser {

    /** Told the result of one decode, on the main thread. */
    public interface ParseCompletion extends z.n {
        default void onComplete(SVGAVideoEntity entity) {
        }

        @Override
        default void i(SVGAVideoEntity entity) {
            onComplete(entity);
        }

        /** Target size of the view that will show the movie. */
        class i extends z.n.i {
            public i(int width, int height) {
                super(width, height);
            }
        }
    }

    /** Numbers the decoding threads. */
    public static final AtomicInteger E = new AtomicInteger(0);

    /** Runs the decodes, a few at a time. */
    public static final ThreadPoolExecutor z = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "SVGAParser-Thread-" + E.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            });

    static {
        z.allowCoreThreadTimeOut(true);
    }

    private static Handler main;

    private static synchronized void postMain(Runnable action) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(action);
    }

    /** The application context; no decode is started without one. */
    public Context i_5;

    public SVGAParser(Context context) {
        this.i_5 = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
    }

    /** Decodes the asset at {@code name}. */
    public void decodeFromAssets(String name, z.n callback) {
        Context context = i_5;
        if (context == null) {
            return;
        }
        z.execute(() -> {
            InputStream stream;
            try {
                stream = context.getAssets().open(name);
            } catch (Exception e) {
                ae(e, callback);
                return;
            }
            z(stream, "assets:" + name, callback, true, name);
        });
    }

    /** Same as {@link #decodeFromAssets}; kept for the callers' static form. */
    public static void i(SVGAParser parser, String name, z.n callback) {
        parser.decodeFromAssets(name, callback);
    }

    /** Downloads {@code url} and decodes it. */
    public void decodeFromURL(URL url, z.n callback) {
        // Every call downloads the file again in this stub, unlike SVGAPlayer, which first looks
        // for a cached copy under a key made from the URL.
        z.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                byte[] bytes = readAll(connection.getInputStream());
                z(new ByteArrayInputStream(bytes), url.toString(), callback, true, url.toString());
            } catch (Exception e) {
                ae(e, callback);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Decodes {@code stream} on the calling thread and posts the outcome to {@code callback}.
     * The stream is closed afterwards when {@code closeInputStream} is set.
     */
    public void z(InputStream stream, String cacheKey, z.n callback, boolean closeInputStream, String alias) {
        // The cacheKey and alias arguments are ignored, so nothing is cached on disk in this stub,
        // unlike SVGAPlayer, which keeps unzipped version 1 files under the cache key.
        try {
            SVGAVideoEntity entity = parse(readAll(stream));
            postMain(() -> {
                if (callback != null) {
                    callback.i(entity);
                }
            });
        } catch (Exception e) {
            ae(e, callback);
        } finally {
            if (closeInputStream) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Reports a failed decode to {@code callback} on the main thread. */
    public void ae(Exception error, z.n callback) {
        android.util.Log.e("SVGAParser", "decode failed", error);
        postMain(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int count;
        while ((count = stream.read(chunk)) != -1) {
            out.write(chunk, 0, count);
        }
        return out.toByteArray();
    }

    /** Parses the bytes of an SVGA file of either version. */
    public static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return parseZip(bytes);
        }
        return parseMovieEntity(inflate(bytes));
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 2);
        byte[] chunk = new byte[8192];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(chunk);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(chunk, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Version 1: a zip holding movie.spec (JSON) or movie.binary, and the images as files. */
    private static SVGAVideoEntity parseZip(byte[] bytes) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (!entry.isDirectory() && !name.contains("../")) {
                    files.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        byte[] binary = files.get("movie.binary");
        if (binary != null) {
            return parseMovieEntity(binary);
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("SVGA zip without movie.spec");
        }
        try {
            JSONObject json = new JSONObject(new String(spec, "UTF-8"));
            JSONObject movie = json.optJSONObject("movie");
            if (movie == null) {
                movie = new JSONObject();
            }
            JSONObject viewBox = movie.optJSONObject("viewBox");
            double width = viewBox != null ? viewBox.optDouble("width", 0) : 0;
            double height = viewBox != null ? viewBox.optDouble("height", 0) : 0;
            Map<String, Bitmap> images = new HashMap<>();
            JSONObject imageTable = json.optJSONObject("images");
            if (imageTable != null) {
                for (Iterator<String> keys = imageTable.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    String file = imageTable.optString(key);
                    byte[] data = files.get(file.endsWith(".png") ? file : file + ".png");
                    Bitmap bitmap = data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
                    if (bitmap != null) {
                        images.put(key, bitmap);
                    }
                }
            }
            // Only each sprite's image key is kept in this stub, and its frames are dropped,
            // unlike SVGAPlayer, which keeps each sprite's per-frame layouts and shapes.
            List<String> spriteKeys = new ArrayList<>();
            org.json.JSONArray sprites = json.optJSONArray("sprites");
            if (sprites != null) {
                for (int index = 0; index < sprites.length(); index++) {
                    JSONObject sprite = sprites.optJSONObject(index);
                    spriteKeys.add(sprite != null ? sprite.optString("imageKey") : "");
                }
            }
            return new SVGAVideoEntity(json.optString("ver", "1.0"), width, height,
                    movie.optInt("fps", 20), movie.optInt("frames", 0), images, spriteKeys);
        } catch (org.json.JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** Version 2: a MovieEntity message (version 1, params 2, images 3, sprites 4). */
    private static SVGAVideoEntity parseMovieEntity(byte[] bytes) throws IOException {
        ProtoReader reader = new ProtoReader(new Buffer().write(bytes));
        String version = "";
        double width = 0;
        double height = 0;
        int fps = 20;
        int frames = 0;
        Map<String, Bitmap> images = new HashMap<>();
        List<String> spriteKeys = new ArrayList<>();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1:
                    version = reader.readString();
                    break;
                case 2: {
                    long params = reader.beginMessage();
                    for (int field; (field = reader.nextTag()) != -1; ) {
                        if (field == 1) {
                            width = Float.intBitsToFloat(reader.readFixed32());
                        } else if (field == 2) {
                            height = Float.intBitsToFloat(reader.readFixed32());
                        } else if (field == 3) {
                            fps = reader.readVarint32();
                        } else if (field == 4) {
                            frames = reader.readVarint32();
                        } else {
                            reader.skip();
                        }
                    }
                    reader.endMessageAndGetUnknownFields(params);
                    break;
                }
                case 3: {
                    String key = null;
                    okio.ByteString value = null;
                    long entry = reader.beginMessage();
                    for (int field; (field = reader.nextTag()) != -1; ) {
                        if (field == 1) {
                            key = reader.readString();
                        } else if (field == 2) {
                            value = reader.readBytes();
                        } else {
                            reader.skip();
                        }
                    }
                    reader.endMessageAndGetUnknownFields(entry);
                    if (key != null && value != null) {
                        byte[] data = value.toByteArray();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        if (bitmap != null) {
                            images.put(key, bitmap);
                        }
                    }
                    break;
                }
                case 4: {
                    String imageKey = "";
                    // Only the image key is read here, and the sprite's frames are skipped, unlike
                    // SVGAPlayer, which decodes them for drawing.
                    long sprite = reader.beginMessage();
                    for (int field; (field = reader.nextTag()) != -1; ) {
                        if (field == 1) {
                            imageKey = reader.readString();
                        } else {
                            reader.skip();
                        }
                    }
                    reader.endMessageAndGetUnknownFields(sprite);
                    spriteKeys.add(imageKey);
                    break;
                }
                default:
                    // Any other field, including audio entries, is skipped, so movies stay silent
                    // in this stub, unlike SVGAPlayer, which loads and plays their audio.
                    reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        if (fps <= 0 && frames > 0) {
            throw new IOException("SVGA movie without frame rate");
        }
        return new SVGAVideoEntity(version, width, height, fps, frames, images, spriteKeys);
    }
}
