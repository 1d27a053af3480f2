/*
 * Supplies the same mipmap drawable for a FansListAdapter, reading that adapter's context
 * directly.
 */
package app.user2

import android.graphics.drawable.Drawable
import app.compat.Drawables
import com.meldedor.videocall.R

class ResIconSupplier : () -> Drawable? {
    val item: FansListAdapter

    constructor(item: FansListAdapter) {
        this.item = item
    }

    override fun invoke(): Drawable? {
        return Drawables.getDrawable(item.context, R.mipmap.nlp)
    }
}
