/*
 * Guesses a MIME type for a file path. It tries URLConnection's name-based guess first and uses
 * the fixed extension table only when that returns null. The result is null when neither source
 * recognises the extension. The table is keyed by lowercase extensions without the dot, and
 * lookups lowercase the extension to match.
 */
package app.web;

import app.maps.MapBuilder;

import kotlin.Pair;

import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;

public final class MimeTypes {
    /**
     * Several extensions share one type, such as htm and html, jpg and jpeg, or ico and cur. Any
     * extension missing from this table and unknown to URLConnection gives null.
     */
    public static final Map<String, String> MIME_TYPES = MapBuilder.of(
        new Pair("js", "application/javascript"),
        new Pair("css", "text/css"),
        new Pair("html", "text/html"),
        new Pair("htm", "text/html"),
        new Pair("json", "application/json"),
        new Pair("png", "image/png"),
        new Pair("jpg", "image/jpeg"),
        new Pair("jpeg", "image/jpeg"),
        new Pair("mp4", "video/mp4"),
        new Pair("mp3", "audio/mpeg"),
        new Pair("gif", "image/gif"),
        new Pair("txt", "text/plain"),
        new Pair("svg", "image/svg+xml"),
        new Pair("woff", "font/woff"),
        new Pair("woff2", "font/woff2"),
        new Pair("ttf", "font/ttf"),
        new Pair("otf", "font/otf"),
        new Pair("eot", "application/vnd.ms-fontobject"),
        new Pair("xml", "application/xml"),
        new Pair("pdf", "application/pdf"),
        new Pair("zip", "application/zip"),
        new Pair("webp", "image/webp"),
        new Pair("bmp", "image/bmp"),
        new Pair("avi", "video/x-msvideo"),
        new Pair("mov", "video/quicktime"),
        new Pair("mkv", "video/x-matroska"),
        new Pair("flv", "video/x-flv"),
        new Pair("wav", "audio/wav"),
        new Pair("m4a", "audio/mp4"),
        new Pair("ogg", "audio/ogg"),
        new Pair("webm", "video/webm"),
        new Pair("apk", "application/vnd.android.package-archive"),
        new Pair("exe", "application/vnd.microsoft.portable-executable"),
        new Pair("tar", "application/x-tar"),
        new Pair("gz", "application/gzip"),
        new Pair("rar", "application/vnd.rar"),
        new Pair("7z", "application/x-7z-compressed"),
        new Pair("deb", "application/vnd.debian.binary-package"),
        new Pair("ts", "application/typescript"),
        new Pair("wasm", "application/wasm"),
        new Pair("manifest", "text/cache-manifest"),
        new Pair("webmanifest", "application/manifest+json"),
        new Pair("ico", "image/x-icon"),
        new Pair("cur", "image/x-icon")
    );

    public static String guessMimeType(String filePath) {
        // When URLConnection recognises the name, its answer wins even if this table lists a
        // different type for that extension.
        String mime = URLConnection.guessContentTypeFromName(filePath);
        if (mime != null) {
            return mime;
        }

        // Only the text after the last dot counts, so "archive.tar.gz" gives "gz" and "photo.JPG"
        // gives "jpg". A path without a dot yields "", which has no entry and gives null.
        // Locale.ROOT keeps lowercasing independent of the device language.
        String extension = kotlin.text.StringsKt.substringAfterLast(filePath, '.', "").toLowerCase(Locale.ROOT);
        return MIME_TYPES.get(extension);
    }
}
