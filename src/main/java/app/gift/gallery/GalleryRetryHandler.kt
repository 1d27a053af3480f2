/*
 * Click callback for the retry action that, like the normal click handler, opens the wrapped
 * gallery view's gift wall.
 */
package app.gift.gallery

import android.view.View
import com.meldedor.videocall.internal.widget.user.UserGiftGalleryView

class GalleryRetryHandler(@JvmField val galleryView: UserGiftGalleryView) : (View) -> Unit {

    override fun invoke(view: View) {
        UserGiftGalleryView.openGiftWall(galleryView)
    }
}
