package app.upload

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes bitmaps to files, e.g. the rotated cache copy of a picked image before it is hashed and uploaded. */
object BitmapFiles {

    /** Saves the bitmap to the file as a full-quality JPEG; a null bitmap writes nothing. */
    @JvmStatic
    fun save(bitmap: Bitmap?, file: File): Boolean {
        if (bitmap == null) return false
        file.parentFile?.mkdirs()
        return FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }
}
