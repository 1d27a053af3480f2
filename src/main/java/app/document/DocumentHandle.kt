package app.document

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A file or folder reached through a document tree the user granted (storage access framework). */
class DocumentHandle(val document: DocumentFile) {
    fun getUri(): Uri = document.uri

    fun getName(): String? = document.name

    /** The folder holding this document, or null at the top of the granted tree. */
    val parent: DocumentHandle?
        get() = document.parentFile?.let { DocumentHandle(it) }

    fun findFile(name: String): DocumentHandle? = document.findFile(name)?.let { DocumentHandle(it) }

    fun createFile(name: String): DocumentHandle? =
        document.createFile("application/octet-stream", name)?.let { DocumentHandle(it) }

    fun createDirectory(name: String): DocumentHandle? = document.createDirectory(name)?.let { DocumentHandle(it) }

    fun renameTo(name: String): Boolean = document.renameTo(name)

    fun delete(): Boolean = document.delete()

    /** Called once the caller holds what it needs (e.g. a descriptor); a DocumentFile keeps nothing open. */
    fun release() {
    }
}
