/*
 * Pairs a picked LocalMedia with an optional ContentAttach and a marker that MomentImageAdapter
 * reads to choose progress and status icons.
 */
package app.moment.adapter

import com.meldedor.videocall.lib_commons.model.ContentAttach
import com.luck.picture.lib.entity.LocalMedia

data class MediaItem2(
    val localMedia: LocalMedia,
    val contentAttach: ContentAttach?,
    val uploadState: MultiItemMarker
)
