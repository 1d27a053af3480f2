package app.file

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.document.DocumentHandle
import java.io.File

/**
 * Files outside the app's own folders reached through the document trees the user granted
 * (persisted storage-access permissions), for when java.io may not write there.
 */
object DocumentFiles {
    /** The granted tree (with write access) that holds [file], or null when there is none. */
    @JvmStatic
    fun findWritableTree(context: Context, file: File): DocumentHandle? {
        val path = file.absolutePath
        for (permission in context.contentResolver.persistedUriPermissions) {
            if (!permission.isWritePermission) continue
            val treeUri = permission.uri
            val treeDir = treeDirectory(treeUri) ?: continue
            if (path == treeDir.absolutePath || path.startsWith(treeDir.absolutePath + File.separator)) {
                val root = DocumentFile.fromTreeUri(context, treeUri) ?: continue
                return DocumentHandle(root)
            }
        }
        return null
    }

    /**
     * The document for [file] inside a granted tree, walking down from the tree's top folder;
     * with [create], missing folders and the file itself are created. Null when no granted tree
     * holds it or a step is missing.
     */
    @JvmStatic
    fun openDocument(file: File, context: Context, create: Boolean): DocumentHandle? {
        val root = findWritableTree(context, file) ?: return null
        val treeDir = treeDirectory(root.getUri()) ?: return null
        val relative = file.absolutePath.removePrefix(treeDir.absolutePath).trim(File.separatorChar)
        if (relative.isEmpty()) return root
        val names = relative.split(File.separatorChar)
        var current = root
        for ((index, name) in names.withIndex()) {
            val last = index == names.size - 1
            current = current.findFile(name)
                ?: if (!create) return null
                else if (last) current.createFile(name) ?: return null
                else current.createDirectory(name) ?: return null
        }
        return current
    }

    /** Deletes the document at [uri]; false when the provider refuses. */
    @JvmStatic
    fun deleteDocument(context: Context, uri: Uri): Boolean =
        try {
            DocumentsContract.deleteDocument(context.contentResolver, uri)
        } catch (e: Exception) {
            false
        }

    /** Creates [dir] and its parents, through the granted tree when java.io cannot. */
    @JvmStatic
    fun mkdirs(context: Context, dir: File?): Boolean {
        if (dir == null) return false
        if (dir.isDirectory || dir.mkdirs()) return true
        val root = findWritableTree(context, dir) ?: return false
        val treeDir = treeDirectory(root.getUri()) ?: return false
        var current = root
        dir.absolutePath.removePrefix(treeDir.absolutePath).trim(File.separatorChar).split(File.separatorChar)
            .filter { it.isNotEmpty() }
            .forEach { name -> current = current.findFile(name) ?: current.createDirectory(name) ?: return false }
        return true
    }

    /** Deletes [file], through [root] (its folder's document) when java.io cannot. */
    @JvmStatic
    fun delete(file: File, root: DocumentHandle?): Boolean {
        if (!file.exists() || file.delete()) return true
        return root?.findFile(file.name)?.delete() == true
    }

    /** Whether [file] can be written with java.io (its folder is writable). */
    @JvmStatic
    fun canWriteDirectly(file: File): Boolean = file.parentFile?.canWrite() == true

    /** The folder a tree uri stands for: "primary:..." is the shared storage, other volumes sit under /storage. */
    private fun treeDirectory(treeUri: Uri): File? {
        val documentId = try {
            DocumentsContract.getTreeDocumentId(treeUri)
        } catch (e: Exception) {
            return null
        }
        val volume = documentId.substringBefore(':')
        val relative = documentId.substringAfter(':', "")
        val base = if (volume == "primary") Environment.getExternalStorageDirectory() else File("/storage", volume)
        return if (relative.isEmpty()) base else File(base, relative)
    }
}
