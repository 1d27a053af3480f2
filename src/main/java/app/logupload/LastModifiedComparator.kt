/*
 * Sorts files newest first by comparing second's lastModified to first's.
 */
package app.logupload

import java.io.File

class LastModifiedComparator : Comparator<File> {
    override fun compare(first: File, second: File): Int {
        return second.lastModified().compareTo(first.lastModified())
    }

}
