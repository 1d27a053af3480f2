/*
 * Builds and creates named subdirectories under the cache root that CacheDirLookup computes.
 * ensureCacheDir joins that root with a relative part built from the name. On API 29 and later it
 * tests the path by opening it through the content resolver, and on older versions it uses
 * File.exists. When the path can't be opened and mkdirs fails, the bare root is returned instead.
 */
package app.gift.download

import activity.StringHelper
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.core2.App
import app.util6.LazyValue
import unnamed.ImageCaptureHelper
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object CacheDirs {

    /**
     * The lazy value is cast to String at each use, so CacheDirLookup has to keep returning a
     * String.
     */
    val cacheDirLazy = LazyValue(CacheDirLookup)

    @Throws(FileNotFoundException::class)
    fun openFileAsset(context: Context, file: File): AssetFileDescriptor? {
        // From API 24 the Uri comes from FileProvider, with the package name plus a decoded suffix
        // as the authority, and older versions use a plain file Uri.
        val uri = if (Build.VERSION.SDK_INT >= 24) {
            // Undo the character shift applied to the stored text.
            val suffix = String(CharArray(13) { index ->
                var code = "0hkngRtqxkfgt"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                code.toChar()
            })
            FileProvider.getUriForFile(
                context,
                context.packageName + suffix,
                file,
            )
        } else {
            Uri.fromFile(file)
        }
        val contentResolver = context.contentResolver
        // The open mode is decoded with the same shift, written here in a shorter form.
        val mode = String(CharArray(1) { index ->
            var code = "t"[index].code
            if (code <= 127 && code >= 33) {
                val shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                code = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            code.toChar()
        })
        // openAssetFileDescriptor may throw FileNotFoundException, which @Throws declares for Java
        // callers.
        return contentResolver.openAssetFileDescriptor(uri, mode)
    }

    fun ensureCacheDir(name: String): String {
        val relative = StringHelper.concatWithChar("/", name, '/')
        val path = StringHelper.concat(cacheDirLazy.value as String, relative)
        val app = App.instance
        val file = File(path)
        val canOpen = if (Build.VERSION.SDK_INT >= 29) {
            try {
                val asset: Closeable? = openFileAsset(app, file)
                if (asset != null) {
                    try {
                        // A failure to close is only printed, and the path still counts as
                        // openable.
                        asset.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                // Any exception from opening, not just FileNotFoundException, is treated as not
                // openable, and a mkdirs attempt follows.
                false
            }
        } else {
            file.exists()
        }
        // File.mkdirs also returns false when the directory already exists, so a path that exists
        // but cannot be opened leads to the root being returned.
        if (!canOpen && !file.mkdirs()) {
            return cacheDirLazy.value as String
        }
        return path
    }
}
