/*
 * Locates a media cache directory and derives cache file names from URLs. resolveCacheDir builds
 * the directory path once, creates the directory if it is absent and stores it in a static field
 * for later calls. FileNameProvider plugs fileNameFromUrl into the NameGenerator interface, so
 * each cached file is named after the last path segment of its source URL.
 */
package app.player2;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import app.cache.NameGenerator;
import app.logging.Logger;
import app.proxy.HttpProxyServer;

public final class MediaCacheUtil {

    public static final MediaCacheUtil INSTANCE = new MediaCacheUtil();

    public static final class FileNameProvider implements NameGenerator {

        /**
         * Empty or null keys map to an empty name. Any other key goes to fileNameFromUrl, which
         * treats the empty case the same way.
         */
        @Override
        public String generate(String key) {
            String result;

            if (TextUtils.isEmpty(key)) {
                char[] token = new char[0];
                result = new String(token);
            } else {
                result = MediaCacheUtil.fileNameFromUrl(key);
            }

            return result;
        }
    }

    /**
     * Set on the first resolveCacheDir call and returned unchanged afterwards, even if a different
     * Application is passed.
     */
    public static File cacheDirectory;
    public static volatile HttpProxyServer proxyServer;

    public static File resolveCacheDir(@NonNull Application app) {
        if (cacheDirectory != null) {
            return cacheDirectory;
        }

        StringBuilder pathBuilder = new StringBuilder();
        File externalCacheDir = app.getExternalCacheDir();
        // The separator places the named directory inside the external cache directory, or the
        // internal one when external storage is unavailable.
        StringBuilder pathPrefix = pathBuilder.append(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : app.getCacheDir().getAbsolutePath())
                .append(File.separator);
        // rotate printable characters to restore the stored directory name
        char[] dirName = new char[12];
        for (int index = 0; index < 12; index++) {
            int ch = "xkfgquaecejg".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = unnamed.ImageCaptureHelper.addMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            dirName[index] = (char) ch;
        }
        String dirPath = Logger.HashCombiner.appendChars(dirName, pathPrefix);

        File dir = new File(dirPath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        cacheDirectory = dir;
        return cacheDirectory;
    }

    /**
     * Returns the last path segment of the URL; for example, a URL whose path is /a/b/clip.mp4
     * gives clip.mp4. A URL with no path segments is returned whole, and an empty or null input
     * gives an empty string.
     */
    public static String fileNameFromUrl(String url) {
        String value;

        if (TextUtils.isEmpty(url)) {
            char[] token = new char[0];
            value = new String(token);
        } else {
            List<String> segments = Uri.parse(url).getPathSegments();

            if (segments.isEmpty()) {
                value = url;
            } else {
                value = segments.get(segments.size() - 1);
            }

            if (value == null) {
                char[] token = new char[0];
                value = new String(token);
            }
        }

        return value;
    }
}
