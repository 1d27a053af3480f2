/*
 * Orders files newest first by comparing their last-modified times in reverse.
 */
package app.config3

import java.io.File

// 按最后修改时间倒序排列，最新的文件在前
class FileAgeComparator<T> : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return o2.lastModified().compareTo(o1.lastModified())
    }
}
