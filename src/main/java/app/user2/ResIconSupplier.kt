package app.user2

import android.graphics.drawable.Drawable
import app.res.DrawableLoader
import com.meldedor.videocall.R

/**
 * Loads the placeholder drawable from the adapter's context on each call.
 */
class ResIconSupplier : () -> Drawable? {
    val item: UserListAdapter

    constructor(item: UserListAdapter) {
        this.item = item
    }

    override fun invoke(): Drawable? {
        return DrawableLoader.load(item.context, R.mipmap.nlp)
    }
}
