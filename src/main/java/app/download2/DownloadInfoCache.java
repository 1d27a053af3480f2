/*
 * Process-wide cache of DownloadRecord objects in front of the resume-data DAO. A record is looked
 * up first under the file name resolved from the URL and then under the raw URL string, each time
 * checking the in-memory map before the database. Updates merge the non-empty fields into the
 * found or new record and write it back with insert. The static database field must be set before
 * any method runs, or each method throws IllegalStateException.
 */
package app.download2;

import app.datasource.DownloadSource;

import app.database.DownloadRecord;

import app.download.DownloadUrl;

import app.util.ClearTask;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import java.util.HashMap;

public final class DownloadInfoCache {
    public static DownloadDatabase database;

    public static final HashMap<String, DownloadRecord> cache = new HashMap<>();

    public static DownloadRecord getRecord(DownloadUrl url) {
        if (database == null) {
            throw new IllegalStateException("please call init method first");
        }
        // For example, if the resolved name misses both the map and the database, the raw URL
        // string is tried next; null means neither key has a record.
        DownloadRecord downloadRecord = loadRecord(ClearTask.urlResolver.resolveFileName(url));
        if (downloadRecord == null) {
            downloadRecord = loadRecord(url.getUrl());
        }
        return downloadRecord;
    }

    public static DownloadRecord loadRecord(String name) {
        if (database == null) {
            throw new IllegalStateException("please call init method first");
        }
        DownloadRecord downloadRecord = cache.get(name);
        if (downloadRecord == null) {
            // Database errors are swallowed and treated as a miss, so a failing read returns null
            // instead of throwing.
            try {
                downloadRecord = database.btResumeDao().findByKey(name);
            } catch (Exception ignore) {
            }

            // Only hits are cached, so a key with no record is queried in the database again on
            // every call.
            if (downloadRecord != null) {
                cache.put(name, downloadRecord);
            }
        }
        return downloadRecord;
    }

    public static void updateRecord(DownloadUrl url, DownloadSource.Info info) {
        if (database == null) {
            throw new IllegalStateException("please call init method first");
        }
        final String fileName = ClearTask.urlResolver.resolveFileName(url);
        // If the record was found under the raw URL, that same object is updated and written back;
        // it is not re-keyed under the file name.
        DownloadRecord downloadRecord = getRecord(url);
        // A new record is keyed by the resolved file name and starts with empty filename and
        // referrer, content length -1 and no headers.
        if (downloadRecord == null) {
            downloadRecord = new DownloadRecord(fileName, "", -1, "", null);
            cache.put(fileName, downloadRecord);
        }

        // Empty strings, a length of -1 and null headers leave the current values, so a partial
        // update never clears fields that were set earlier.
        if (info.filename.length() > 0) {
            downloadRecord.filename = info.filename;
        }
        if (info.referrer.length() > 0) {
            downloadRecord.referrer = info.referrer;
        }
        if (info.contentLength != -1L) {
            downloadRecord.contentLength = info.contentLength;
        }
        if (info.headers != null) {
            downloadRecord.headers = info.headers;
        }
        // Write failures are ignored; the cached record keeps the merged values even if the insert
        // fails.
        try {
            database.btResumeDao().insert(downloadRecord);
        } catch (Exception ignore) {
        }
    }

    public static long getContentLength(DownloadUrl url) {
        if (database == null) {
            throw new IllegalStateException("please call init method first");
        }
        // Returns -1 when no record exists under either key; otherwise it returns the stored
        // length, which is still -1 if it was never set.
        long contentLength = -1L;
        final DownloadRecord downloadRecord = getRecord(url);
        if (downloadRecord != null) {
            contentLength = downloadRecord.contentLength;
        }
        return contentLength;
    }
}
