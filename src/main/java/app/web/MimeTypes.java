package app.web;

import app.maps.MapBuilder;

import app.util6.Pair2;

import app.text.StringUtils;

import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;

public final class MimeTypes {
    /**
     * Keys are lowercase extensions without the dot. Several map to one type, such as jpg and
     * jpeg, or ico and cur.
     */
    public static final Map<String, String> MIME_TYPES = MapBuilder.of(
        new Pair2("js", "application/javascript"),
        new Pair2("css", "text/css"),
        new Pair2("html", "text/html"),
        new Pair2("htm", "text/html"),
        new Pair2("json", "application/json"),
        new Pair2("png", "image/png"),
        new Pair2("jpg", "image/jpeg"),
        new Pair2("jpeg", "image/jpeg"),
        new Pair2("mp4", "video/mp4"),
        new Pair2("mp3", "audio/mpeg"),
        new Pair2("gif", "image/gif"),
        new Pair2("txt", "text/plain"),
        new Pair2("svg", "image/svg+xml"),
        new Pair2("woff", "font/woff"),
        new Pair2("woff2", "font/woff2"),
        new Pair2("ttf", "font/ttf"),
        new Pair2("otf", "font/otf"),
        new Pair2("eot", "application/vnd.ms-fontobject"),
        new Pair2("xml", "application/xml"),
        new Pair2("pdf", "application/pdf"),
        new Pair2("zip", "application/zip"),
        new Pair2("webp", "image/webp"),
        new Pair2("bmp", "image/bmp"),
        new Pair2("avi", "video/x-msvideo"),
        new Pair2("mov", "video/quicktime"),
        new Pair2("mkv", "video/x-matroska"),
        new Pair2("flv", "video/x-flv"),
        new Pair2("wav", "audio/wav"),
        new Pair2("m4a", "audio/mp4"),
        new Pair2("ogg", "audio/ogg"),
        new Pair2("webm", "video/webm"),
        new Pair2("apk", "application/vnd.android.package-archive"),
        new Pair2("exe", "application/vnd.microsoft.portable-executable"),
        new Pair2("tar", "application/x-tar"),
        new Pair2("gz", "application/gzip"),
        new Pair2("rar", "application/vnd.rar"),
        new Pair2("7z", "application/x-7z-compressed"),
        new Pair2("deb", "application/vnd.debian.binary-package"),
        new Pair2("ts", "application/typescript"),
        new Pair2("wasm", "application/wasm"),
        new Pair2("manifest", "text/cache-manifest"),
        new Pair2("webmanifest", "application/manifest+json"),
        new Pair2("ico", "image/x-icon"),
        new Pair2("cur", "image/x-icon")
    );

    public static String guessMimeType(String filePath) {
        // The platform table wins for any name it recognizes, so entries below apply only to
        // extensions it does not know.
        String mime = URLConnection.guessContentTypeFromName(filePath);
        if (mime != null) {
            return mime;
        }

        // Locale.ROOT keeps case folding independent of the device language, so "PHOTO.PNG" looks
        // up "png" everywhere.
        String extension = StringUtils.extensionOf(filePath, "").toLowerCase(Locale.ROOT);
        // Returns null for an extension not listed here.
        return MIME_TYPES.get(extension);
    }
}
