/*
 * Describes a byte range of one task's data and builds such ranges through SpanFactory. Spans are
 * keyed by the task key and ordered by position, then length. A span places its bytes at position
 * within the task and at offset within its file, and its type marks it as unknown (placeholder or
 * pending), cache or download. Cache spans come from files named key.position.timestamp.dat and
 * can be renamed with a fresh timestamp. Download spans come from a database row, which stays
 * attached as source, and two download spans in the same file can be merged; overlaps and contains
 * treat an unset length as one byte.
 */
package app.cache

import app.database.CacheSpan as DatabaseCacheSpan
import app.helpers.AppHelper
import app.joint.ServiceLocator
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

class CacheSpan(
    val key: String,
    val type: Int,
    val file: File?,
    val offset: Long,
    val position: Long,
    val length: Long,
    val lastModified: Long,
    val readOnly: Boolean
) : Comparable<CacheSpan> {

    /**
     * Database row this span was built from; only fromSource sets it, so other spans keep null.
     */
    var source: DatabaseCacheSpan? = null

    /**
     * Zero means not yet computed; every field that feeds the hash is a val, so once stored the
     * value stays valid.
     */
    private var cachedHash = 0


    /**
     * Orders by position and then length, so a TreeSet keeps at most one span for each position
     * and length pair, whatever the key, file or type.
     */
    override fun compareTo(other: CacheSpan): Int {
        if (position == other.position) {
            return length.compareTo(other.length)
        }

        return position.compareTo(other.position)
    }

    override fun equals(other: Any?): Boolean {
        // Compares key, type, position, offset and length; files are compared by absolute path
        // only when this span has a file.
        if (other is CacheSpan) {
            return key == other.key
                    && type == other.type
                    && position == other.position
                    && offset == other.offset
                    && length == other.length
                    && (file == null || file.absoluteFile == other.file?.absoluteFile)
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Adds up the key hash, the type, the file path hash and each long folded to an int by
        // xoring its high and low halves.
        if (cachedHash == 0) {
            var result = key.hashCode() + type
            result += file?.absolutePath.hashCode()
            result += (position xor position.ushr(32)).toInt()
            result += (offset xor offset.ushr(32)).toInt()
            cachedHash = result + (length xor length.ushr(32)).toInt()
        }
        return cachedHash
    }

    fun overlaps(other: CacheSpan): Boolean {
        val thisLength = if (length == LENGTH_UNSET) 1L else length
        val otherLength = if (other.length == LENGTH_UNSET) 1L else other.length
        // Both ends count, so touching ranges overlap: position 0 length 10 and position 10 length
        // 5 give 10 <= 0 + 10, which is true.
        return ((position <= other.position) && other.position <= position + thisLength
                || ((other.position <= position)
                && (position <= other.position + otherLength)))
    }

    fun contains(other: CacheSpan): Boolean {
        // A span with unset length contains nothing, while an unset other counts as one byte, so
        // position 0 length 100 contains an unset span at 99 (99 + 1 <= 100) but not one at 100.
        if (length == LENGTH_UNSET) return false
        val otherLength = if (other.length == LENGTH_UNSET) 1L else other.length
        return (other.position >= position
                && (other.position + otherLength <= position + length))
    }


    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_CACHE = 1
        const val TYPE_DOWNLOAD = 2
        const val LENGTH_UNSET = -1L

        val factory = SpanFactory
        val FILE_NAME_PATTERN: Pattern = Pattern.compile(
            "(.+)\\.(\\d+)\\.(\\d+)\\.dat",
            Pattern.DOTALL
        )
    }


    object SpanFactory {

        /**
         * 创建未知类型、未定长度的CacheSpan
         */
        fun createPlaceholder(
            position: Long,
            key: String
        ): CacheSpan {
            // A placeholder has no file, unknown type and unset length, so nothing but its
            // position and key can be relied on.
            if (position < 0) {
                throw IllegalArgumentException("span position need >= 0")
            }

            return CacheSpan(
                key,
                TYPE_UNKNOWN,
                null,
                LENGTH_UNSET,
                position,
                LENGTH_UNSET,
                System.currentTimeMillis(),
                false
            )
        }

        /**
         * 由[key]和[previous]创建unknown type的CacheSpan
         */
        fun createPending(
            key: String,
            position: Long,
            previous: CacheSpan?
        ): CacheSpan {
            // Previous must start after position, and the pending span fills the gap up to it:
            // position 100 with previous at 250 gives length 150, while no previous leaves the
            // length unset.
            check(previous == null || previous.position > position)

            return CacheSpan(
                key,
                TYPE_UNKNOWN,
                null,
                0,
                position,
                if (previous != null) previous.position - position else LENGTH_UNSET,
                System.currentTimeMillis(),
                false
            )
        }


        /**
         * 由二进制文件创建cache span
         */
        fun fromFile(file: File): CacheSpan? {
            val name = file.name
            // Rejects names not ending in dat, directories and empty files before any parsing.
            if (!name.endsWith("dat")
                || !file.isFile
                || file.length() <= 0
            ) return null
            // The key group is greedy, so a key may hold dots: a.b.100.5.dat yields key a.b,
            // position 100 and timestamp 5, and the file length becomes the span length with
            // offset 0.
            val matcher: Matcher = FILE_NAME_PATTERN.matcher(name)
            if (matcher.matches() && matcher.groupCount() == 3) {
                val length = file.length()
                val key: String = matcher.group(1)
                val position = matcher.group(2).toLong()
                val lastTimestamp = matcher.group(3).toLong()
                return CacheSpan(
                    key,
                    TYPE_CACHE,
                    file,
                    0L,
                    position,
                    length,
                    lastTimestamp,
                    true
                )
            }
            return null
        }

        fun renameToCache(span: CacheSpan): CacheSpan? {
            val spanFile = span.file
            if (spanFile == null || !spanFile.exists()) {
                throw IllegalStateException("renameSpanFile error! spanFile is null or not exists")
            }
            if (TYPE_CACHE != span.type) {
                throw IllegalStateException("only SPAN_TYPE_CACHE == span.type can")
            }
            // The new name keeps key and position but takes the current time, and the file stays
            // in the same directory so fromFile can parse it back; if the move fails, null is
            // returned and the given span is left as it was.
            val lastModified = System.currentTimeMillis()
            val newFileName = buildFileName(span.position, lastModified, span.key)
            val newCacheFile = File(spanFile.parentFile, newFileName)
            if (AppHelper.moveFile(ServiceLocator.getContext(), spanFile, newCacheFile)) {
                return CacheSpan(
                    span.key, span.type, newCacheFile, span.offset, span.position,
                    span.length, lastModified, span.readOnly
                )
            }
            return null
        }


        fun buildFileName(position: Long, lastTimeStamp: Long, key: String): String {
            return StringBuilder().append(key).append('.')
                .append(position).append('.')
                .append(lastTimeStamp).append(".dat")
                .toString()
        }

        fun fromSource(source: DatabaseCacheSpan): CacheSpan? {
            val filePath = source.filePath
            if (filePath.isNullOrEmpty()) return null
            val spanFile = File(filePath)
            // The file must hold the whole range: positionInFile 10 with spanLength 20 needs at
            // least 30 bytes, or null is returned.
            if (!spanFile.exists() ||
                spanFile.length() < source.positionInFile + source.spanLength
            ) return null
            return CacheSpan(
                source.taskKey ?: "", TYPE_DOWNLOAD, spanFile, source.positionInFile,
                source.positionInTask, source.spanLength, source.time, true
            ).apply {
                this@apply.source = source
            }
        }

        fun merge(span1: CacheSpan, span2: CacheSpan): CacheSpan {
            if (span1.type != TYPE_DOWNLOAD || span2.type != TYPE_DOWNLOAD) {
                throw IllegalStateException("Just download type span can be merged")
            }
            if (span1.file != span2.file) {
                throw IllegalStateException("Diff file can't be merged")
            }
            if (!span1.overlaps(span2)) {
                throw IllegalStateException("Not intersect span cannot be merged")
            }

            // Takes offset and position from the span that starts earlier in the file and the end
            // from the one that ends later: offset 0 length 100 with offset 50 length 100 give
            // offset 0, ends 100 and 150, and length 150.
            val offDiff: Long = span1.offset - span2.offset
            val newOffset = if (offDiff <= 0) span1.offset else span2.offset
            val newPosition = if (offDiff <= 0) span1.position else span2.position
            val oldLen: Long = span1.offset + span1.length
            val newLen: Long = span2.offset + span2.length
            val lengthDiff: Long = oldLen - newLen
            val newLength = if (lengthDiff >= 0) oldLen - newOffset else newLen - newOffset
            return CacheSpan(
                span1.key, TYPE_DOWNLOAD, span1.file, newOffset, newPosition,
                newLength, System.currentTimeMillis(), true
            )
        }


    }
}
