package app.chat4

import app.chat10.MediaUploadViewModel.MediaPathResolver
import app.chat3.ReceiveMapHandler
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.business.session.module.Container
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the pictures picked in the chat input panel as image messages of the panel's session.
 * onResult fills each message's extension map before it is sent (see SendImageJob).
 */
class MediaPicker(
    @JvmField val container: Container,
    @JvmField val onResult: ReceiveMapHandler
) {
    companion object {
        /**
         * Sends each picked media in order; a media without a readable file reaches SendImageJob
         * as null, which shows the error toast. A null list sends nothing.
         */
        @JvmStatic
        suspend fun compressMedia(owner: MediaPicker, mediaList: List<LocalMedia>?) {
            mediaList ?: return
            for (media in mediaList) {
                val path = MediaPathResolver.resolvePath(media)
                val file = if (path.isNullOrEmpty()) null else File(path).takeIf { it.exists() }
                withContext(
                    Dispatchers.Main,
                    SendImageJob(file, owner, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
