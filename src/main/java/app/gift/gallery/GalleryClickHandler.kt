/*
 * Click callback that ignores the clicked view and opens the gift wall of the wrapped gallery
 * view.
 */
package app.gift.gallery

import android.view.View
import com.meldedor.videocall.internal.widget.user.UserGiftGalleryView

class GalleryClickHandler(@JvmField val galleryView: UserGiftGalleryView) : (View) -> Unit {

    override fun invoke(view: View) {
        UserGiftGalleryView.openGiftWall(galleryView)
    }
}
