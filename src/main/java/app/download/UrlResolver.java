/*
 * Turns a download URL into a file name, which DownloadInfoCache uses as a lookup key.
 */
package app.download;

public interface UrlResolver {
    String resolveFileName(DownloadUrl url);
}
