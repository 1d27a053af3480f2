/*
 * Holds the saved state of one download task as a row of DbDownloadInfo, one row per task_key.
 * Fields fixed at creation are read-only, while location, state, size, error, timing and retry
 * fields are var, so a running task can change them in place and save them through
 * DownloadInfoDao.update. DownloadInfoDao.findByKeys reads rows back by state.
 */
package app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.download.DownloadUrl

/**
 * task_key is the sole primary key, so DownloadInfoDao.insert with an existing key replaces the
 * whole row, and update finds its row by this key alone. findByKeys sorts on update_time, so a row
 * whose updateTime is not raised keeps its old place in that list.
 */
@Entity(tableName = "DbDownloadInfo")
class DownloadInfo (

    @PrimaryKey
    @ColumnInfo(name = "task_key")
    val taskKey: String?,

    @ColumnInfo(name = "url")
    val downloadUrl: DownloadUrl?,

    @ColumnInfo(name = "file_dir")
    var fileDir: String?,

    @ColumnInfo(name = "file_name")
    var fileName: String?,

    @ColumnInfo(name = "thread_count")
    val threadCount: Int,

    @ColumnInfo(name = "part_support")
    var partSupport: Boolean,

    @ColumnInfo(name = "state")
    var state: String?,

    @ColumnInfo(name = "content_length")
    var contentLength: Long,

    @ColumnInfo(name = "content_type")
    var contentType: String?,

    @ColumnInfo(name = "error_code")
    var errorCode: Int,

    @ColumnInfo(name = "error_reason")
    var errorReason: String?,

    @ColumnInfo(name = "create_time")
    val createTime: Long,

    @ColumnInfo(name = "update_time")
    var updateTime: Long,

    @ColumnInfo(name = "retry_count")
    var retryCount: Int,

    @ColumnInfo(name = "download_duration")
    var downloadDuration: Long,

    @ColumnInfo(name = "request_range_align")
    val requestRangeAlign: Boolean,

    @ColumnInfo(name = "request_range_length")
    val requestRangeLength: Long,

    @ColumnInfo(name = "ext_info_data")
    val extInfoData: String?,

    @ColumnInfo(name = "download_source")
    val source: String?,

    @ColumnInfo(name = "referrer")
    val referrer: String?
) {
    /**
     * Lists all twenty fields in declaration order under the table name DbDownloadInfo rather than
     * the class name; downloadUrl prints through its own toString.
     */
    override fun toString(): String = StringBuilder().apply {
        append("DbDownloadInfo(")
        append("taskKey=")
        append(taskKey)
        append(", ")
        append("downloadUrl=")
        append(downloadUrl)
        append(", ")
        append("fileDir=")
        append(fileDir)
        append(", ")
        append("fileName=")
        append(fileName)
        append(", ")
        append("threadCount=")
        append(threadCount)
        append(", ")
        append("partSupport=")
        append(partSupport)
        append(", ")
        append("state=")
        append(state)
        append(", ")
        append("contentLength=")
        append(contentLength)
        append(", ")
        append("contentType=")
        append(contentType)
        append(", ")
        append("errorCode=")
        append(errorCode)
        append(", ")
        append("errorReason=")
        append(errorReason)
        append(", ")
        append("createTime=")
        append(createTime)
        append(", ")
        append("updateTime=")
        append(updateTime)
        append(", ")
        append("retryCount=")
        append(retryCount)
        append(", ")
        append("downloadDuration=")
        append(downloadDuration)
        append(", ")
        append("requestRangeAlign=")
        append(requestRangeAlign)
        append(", ")
        append("requestRangeLength=")
        append(requestRangeLength)
        append(", ")
        append("extInfoData=")
        append(extInfoData)
        append(", ")
        append("source=")
        append(source)
        append(", ")
        append("referrer=")
        append(referrer)
        append(")")
    }.toString()

    /**
     * Compares all twenty fields, mutable ones included, and hashCode uses the same fields, so
     * changing any var on an object already used as a HashMap key leaves it unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DownloadInfo) return false

        if (taskKey != other.taskKey) return false
        if (downloadUrl != other.downloadUrl) return false
        if (fileDir != other.fileDir) return false
        if (fileName != other.fileName) return false
        if (threadCount != other.threadCount) return false
        if (partSupport != other.partSupport) return false
        if (state != other.state) return false
        if (contentLength != other.contentLength) return false
        if (contentType != other.contentType) return false
        if (errorCode != other.errorCode) return false
        if (errorReason != other.errorReason) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (retryCount != other.retryCount) return false
        if (downloadDuration != other.downloadDuration) return false
        if (requestRangeAlign != other.requestRangeAlign) return false
        if (requestRangeLength != other.requestRangeLength) return false
        if (extInfoData != other.extInfoData) return false
        if (source != other.source) return false

        // Reaching this check means the other nineteen fields already match.
        return if (referrer != other.referrer) false else true
    }

    /**
     * Folds each field into a running total multiplied by 31, in the same order equals checks
     * them, so equal objects hash alike; null strings and a null downloadUrl add 0.
     */
    override fun hashCode(): Int {
        var result = taskKey?.hashCode() ?: 0
        result = result * 31 + (downloadUrl?.hashCode() ?: 0)
        result = result * 31 + (fileDir?.hashCode() ?: 0)
        result = result * 31 + (fileName?.hashCode() ?: 0)
        // Int fields add their own value; threadCount 4 after a running result of 10 gives 10 * 31
        // + 4 = 314, and overflow wraps without error.
        result = result * 31 + threadCount
        // Booleans add 1 for true and 0 for false.
        result = result * 31 + (if (partSupport) 1 else 0)
        result = result * 31 + (state?.hashCode() ?: 0)
        // Long fields add Long.hashCode, the high and low 32-bit halves XORed, so contentLength 5
        // adds 5 while 4294967296 adds 1.
        result = result * 31 + contentLength.hashCode()
        result = result * 31 + (contentType?.hashCode() ?: 0)
        result = result * 31 + errorCode
        result = result * 31 + (errorReason?.hashCode() ?: 0)
        result = result * 31 + createTime.hashCode()
        result = result * 31 + updateTime.hashCode()
        result = result * 31 + retryCount
        result = result * 31 + downloadDuration.hashCode()
        result = result * 31 + (if (requestRangeAlign) 1 else 0)
        result = result * 31 + requestRangeLength.hashCode()
        result = result * 31 + (extInfoData?.hashCode() ?: 0)
        result = result * 31 + (source?.hashCode() ?: 0)
        result = result * 31 + (referrer?.hashCode() ?: 0)
        return result
    }
}
