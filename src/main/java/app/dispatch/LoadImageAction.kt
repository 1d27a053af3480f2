/*
 * Loads the image at a URL into the edit-profile back icon, with R.mipmap.nlp as the placeholder;
 * the URL may be null.
 */
package app.dispatch

import app.profile.edit.EditProfileActivity
import com.meldedor.videocall.R
import app.image.loader.ImageLoader

class LoadImageAction(private val binding: EditProfileActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        ImageLoader.loadWithPlaceholderDefaults(
            binding.binding.backIcon.context,
            binding.binding.backIcon,
            url,
            placeholderRes = R.mipmap.nlp
        )
    }
}
