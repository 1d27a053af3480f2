package app.cache

import java.io.File
import java.io.FileFilter
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Trims the files of a cache directory (TaskRunnable kind 19 runs the trim). [trimming] is set
 * while a trim is queued; waiters on [condition] are woken when a trim ends.
 */
class CacheTrimmer(@JvmField val cacheDir: File) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val condition: Condition = lock.newCondition()

    @JvmField
    var trimming = false

    /** A cached file; the oldest (least recently modified) comes first. */
    class Entry(@JvmField val file: File) : Comparable<Entry> {
        private val lastModified = file.lastModified()

        override fun compareTo(other: Entry): Int = lastModified.compareTo(other.lastModified)
    }

    /** Accepts the plain files of the directory. */
    object Filter : FileFilter {
        override fun accept(file: File): Boolean = file.isFile
    }
}
