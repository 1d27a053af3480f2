/*
 * Describes one stored span of downloaded bytes as a row of DbCacheDlSpan, identified by task,
 * file and offset in that file, so one task can keep many spans; CacheSpanDao saves, deletes and
 * lists them.
 */
package app.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Only these three columns identify a row, so inserting a span with the same key but another
 * length or time overwrites the old one.
 */
@Entity(tableName = "DbCacheDlSpan", primaryKeys = ["task_key", "file_path", "pos_in_file"])
class CacheSpan (

    @ColumnInfo(name = "task_key")
    val taskKey: String?,

    @ColumnInfo(name = "file_path")
    val filePath: String?,

    @ColumnInfo(name = "pos_in_file")
    val positionInFile: Long,

    @ColumnInfo(name = "pos_in_task")
    val positionInTask: Long,

    @ColumnInfo(name = "span_length")
    val spanLength: Long,

    @ColumnInfo(name = "time")
    val time: Long
) {

    constructor(): this("", "", 0L, 0L, 0L, 0L)

    override fun toString(): String = StringBuilder().apply {
        append("DbCacheDlSpan(")
        append("taskKey=")
        append(taskKey)
        append(", ")
        append("filePath=")
        append(filePath)
        append(", ")
        append("positionInFile=")
        append(positionInFile)
        append(", ")
        append("positionInTask=")
        append(positionInTask)
        append(", ")
        append("spanLength=")
        append(spanLength)
        append(", ")
        append("time=")
        append(time)
        append(")")
    }.toString()

    /**
     * Compares all six fields, so two objects for the same table row are unequal once length, task
     * offset or time differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CacheSpan) return false

        if (taskKey != other.taskKey) return false
        if (filePath != other.filePath) return false
        if (positionInFile != other.positionInFile) return false
        if (positionInTask != other.positionInTask) return false
        if (spanLength != other.spanLength) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Worked example: with both strings null, positionInFile 1 and the other numbers 0, the
     * running result goes 0, 0, 1, 31, 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = taskKey?.hashCode() ?: 0
        result = result * 31 + (filePath?.hashCode() ?: 0)
        result = result * 31 + positionInFile.hashCode()
        result = result * 31 + positionInTask.hashCode()
        result = result * 31 + spanLength.hashCode()
        result = result * 31 + time.hashCode()
        return result
    }
}
