package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import app.prefs.JsonUtils;

import p2.z;

import pA.X;

public final class DownloadInfoInsertion extends X {
    public final DownloadInfoDao converters;

    public DownloadInfoInsertion(DownloadInfoDao downloadInfoDao, DownloadDatabase database) {
        super(database, 1);
        this.converters = downloadInfoDao;
    }

    @Override
    public final String n() {
        // The column order fixes the parameter numbers used in al, from task_key at 1 to referrer
        // at 20. A new column needs its placeholder and index kept in the same order.
        return "INSERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void al(z statement, Object obj) {
        // obj must be a DownloadInfo; any other type fails with ClassCastException.
        final DownloadInfo downloadInfo = (DownloadInfo) obj;
        // Every nullable text column takes a separate call when its value is null.
        String str = downloadInfo.taskKey;
        if (str == null) {
            statement.fc(1);
        } else {
            statement.b4(1, str);
        }
        // The URL is stored as JSON text, with no null branch, unlike the other text columns.
        String json = JsonUtils.toJson(downloadInfo.downloadUrl);
        statement.b4(2, json);
        String str2 = downloadInfo.fileDir;
        if (str2 == null) {
            statement.fc(3);
        } else {
            statement.b4(3, str2);
        }
        String str3 = downloadInfo.fileName;
        if (str3 == null) {
            statement.fc(4);
        } else {
            statement.b4(4, str3);
        }
        statement.cY(5, downloadInfo.threadCount);
        // Booleans are stored as 1 or 0; requestRangeAlign below follows the same rule.
        statement.cY(6, downloadInfo.partSupport ? 1L : 0L);
        String str4 = downloadInfo.state;
        if (str4 == null) {
            statement.fc(7);
        } else {
            statement.b4(7, str4);
        }
        statement.cY(8, downloadInfo.contentLength);
        String str5 = downloadInfo.contentType;
        if (str5 == null) {
            statement.fc(9);
        } else {
            statement.b4(9, str5);
        }
        statement.cY(10, downloadInfo.errorCode);
        String str6 = downloadInfo.errorReason;
        if (str6 == null) {
            statement.fc(11);
        } else {
            statement.b4(11, str6);
        }
        statement.cY(12, downloadInfo.createTime);
        statement.cY(13, downloadInfo.updateTime);
        statement.cY(14, downloadInfo.retryCount);
        statement.cY(15, downloadInfo.downloadDuration);
        statement.cY(16, downloadInfo.requestRangeAlign ? 1L : 0L);
        statement.cY(17, downloadInfo.requestRangeLength);
        String str7 = downloadInfo.extInfoData;
        if (str7 == null) {
            statement.fc(18);
        } else {
            statement.b4(18, str7);
        }
        String str8 = downloadInfo.source;
        if (str8 == null) {
            statement.fc(19);
        } else {
            statement.b4(19, str8);
        }
        String str9 = downloadInfo.referrer;
        if (str9 == null) {
            statement.fc(20);
        } else {
            statement.b4(20, str9);
        }
    }
}
