package app.render.rounded

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the image's corners by [radius] pixels and draws a
 * [borderWidth]-pixel border of [borderColor] along the rounded edge (NotificationInnerView's
 * avatars). A border width of 0 draws no border.
 */
class RoundedCornerTransform(
    private val radius: Float,
    private val borderWidth: Float,
    private val borderColor: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        imagePaint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius, radius, imagePaint)
        if (borderWidth > 0f) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            // The stroke is centred on its path, so the path is moved in by half the width to keep
            // the whole border inside the image.
            val half = borderWidth / 2f
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius - half, radius - half, borderPaint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius/$borderWidth/$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornerTransform && other.radius == radius && other.borderWidth == borderWidth &&
            other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() * 31 + "$radius/$borderWidth/$borderColor".hashCode()

    private companion object {
        const val ID = "app.render.rounded.RoundedCornerTransform"
    }
}
