/*
 * Glide request listener for a gift icon: it logs a failed load with the icon URL and the
 * exception message under a fixed tag, and does nothing on success.
 */
package app.chat.holder

import activity.CommonHelper
import android.graphics.drawable.Drawable
import app.crypto.MediaHelper
import app.message2.GiftMessage
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val message: GiftMessage) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val tag = MediaHelper.decodeText("OuiXkgyJqnfgtIkhv")
        CommonHelper.appendAndLog(
            StringBuilder().append(MediaHelper.decodeText("wtn< ")).append(message.getIconUrl())
                .append(MediaHelper.decodeText(" . gttqt< ")),
            e?.message,
            tag
        )
        // Returning false leaves failure handling to Glide, such as placing an error drawable on
        // the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false
    }
}
