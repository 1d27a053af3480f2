/*
 * Applies a packed permission byte array to a file according to the host OS, and lists files whose
 * names share a prefix. setPermissions picks a branch from the lower-cased os.name: on Windows it
 * maps bits of byte 0 onto DOS attributes; on macOS or Linux it builds a PosixFilePermission set
 * from bytes 2 and 3 through addPermission; on any other system it does nothing. listSiblings does
 * not depend on the permission code.
 */
package app.file.permission

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.DosFileAttributeView
import java.nio.file.attribute.PosixFilePermission
import java.util.Arrays
import app.internal.MergedHelpers

class FileUtils {
    companion object {
        fun setPermissions(path: Path?, permissions: ByteArray?) {
            // A null or empty array leaves the file untouched. The POSIX branch reads index 3, so
            // it expects at least four bytes.
            if (permissions == null || permissions.size == 0) {
                return
            }

            if (System.getProperty("os.name").lowercase().contains("win")) {
                // The first byte holds the DOS attribute flags
                if (permissions[0].toInt() != 0) {
                    // NOFOLLOW_LINKS makes the attributes apply to a link itself rather than to
                    // its target. A null view means the file store has no DOS attributes, and
                    // nothing is done.
                    val view = Files.getFileAttributeView(path, DosFileAttributeView::class.java,
                        LinkOption.NOFOLLOW_LINKS
                    )
                    if (view != null) {
                        // Bits 0, 1, 2 and 5 map to read-only, hidden, system and archive. All
                        // four setters share one try, so an IOException from one skips the setters
                        // after it.
                        try {
                            view.setReadOnly(MergedHelpers.isBitSet(permissions[0], 0))
                            view.setHidden(MergedHelpers.isBitSet(permissions[0], 1))
                            view.setSystem(MergedHelpers.isBitSet(permissions[0], 2))
                            view.setArchive(MergedHelpers.isBitSet(permissions[0], 5))
                        } catch (e: IOException) {
                            // attributes that cannot be set are ignored
                        }
                    }
                }
            } else if (System.getProperty("os.name").lowercase().contains("mac") || System.getProperty("os.name").lowercase()
                    .contains("nux")) {
                // The third and fourth bytes hold the POSIX permission bits
                if (permissions[2].toInt() != 0 || permissions[3].toInt() != 0) {
                    try {
                        // The set starts empty, and setPosixFilePermissions replaces the file's
                        // whole permission set. Any bit that isBitSet reports as clear therefore
                        // removes that permission.
                        val permissionSet = HashSet<PosixFilePermission>()
                        // Owner read comes from bit 0 of byte 3. The other eight permissions come
                        // from bits 7 down to 0 of byte 2, in owner, group, others order.
                        addPermission(permissions[3], 0, permissionSet, PosixFilePermission.OWNER_READ)
                        addPermission(permissions[2], 7, permissionSet, PosixFilePermission.OWNER_WRITE)
                        addPermission(permissions[2], 6, permissionSet, PosixFilePermission.OWNER_EXECUTE)
                        addPermission(permissions[2], 5, permissionSet, PosixFilePermission.GROUP_READ)
                        addPermission(permissions[2], 4, permissionSet, PosixFilePermission.GROUP_WRITE)
                        addPermission(permissions[2], 3, permissionSet, PosixFilePermission.GROUP_EXECUTE)
                        addPermission(permissions[2], 2, permissionSet, PosixFilePermission.OTHERS_READ)
                        addPermission(permissions[2], 1, permissionSet, PosixFilePermission.OTHERS_WRITE)
                        addPermission(permissions[2], 0, permissionSet, PosixFilePermission.OTHERS_EXECUTE)

                        Files.setPosixFilePermissions(path, permissionSet)
                    } catch (e: IOException) {
                        // permissions that cannot be set are ignored
                    }
                }
            }
        }

        fun addPermission(
            bitset: Byte,
            bit: Int,
            store: HashSet<PosixFilePermission>,
            check: PosixFilePermission,
        ) {
            // Adds check only when isBitSet reports the given bit of bitset. A repeated add has no
            // effect because store is a set.
            if (MergedHelpers.isBitSet(bitset, bit)) {
                store.add(check)
            }
        }

        fun listSiblings(file: File): Array<File> {
            val filename = file.name
            val cutoff = filename.lastIndexOf(".")
            // For "report.v1.txt" the prefix is "report.v1", which matches the file itself and
            // "report.v1.bak". For "readme", which has no dot, the prefix stays "readme", which
            // matches "readme.md" but not "readme" itself.
            val prefix = if (cutoff != -1) filename.substring(0, cutoff) else filename
            // listFiles returns null when the directory cannot be listed, and that case yields an
            // empty array.
            val siblings = file.parentFile.listFiles { dir: File?, name: String -> name.startsWith("$prefix.") }
                ?: return arrayOf()
            // File compares by pathname, so siblings come back in name order.
            Arrays.sort(siblings)
            return siblings
        }
    }
}
