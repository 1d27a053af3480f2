/*
 * Supplies the placeholder drawable for UserAdapter's lazy icon field, returning null when the
 * adapter was built without a context.
 */
package app.user2

import android.graphics.drawable.Drawable
import app.compat.Drawables
import com.meldedor.videocall.R

class AvatarIconSupplier : () -> Drawable? {
    val adapter: UserAdapter

    constructor(adapter: UserAdapter) {
        this.adapter = adapter
    }

    override fun invoke(): Drawable? {
        val context = this.adapter.context
        if (context != null) {
            return Drawables.getDrawable(context, R.mipmap.nlp)
        }
        return null
    }
}
