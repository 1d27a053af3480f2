/*
 * Reacts to media upload callbacks by updating the moment publish screen. When the activity's
 * fromPage is "moment_square", each upload key is looked up in selectedMediaMap, and that media's
 * grid cell gets a new MediaItem2 holding the progress, the uploaded attachment with DONE, or
 * FAILED. On success or error the key is then dropped from the map. In any other mode, one
 * progress bar and progressView show the upload state, and a successful upload is stored in
 * attachment.
 */
package com.meldedor.videocall.square.activity

import app.moment.adapter.MediaItem2
import app.moment.adapter.TypedItem
import com.meldedor.videocall.lib_commons.model.ContentAttach
import app.moment.adapter.MultiItemMarker
import app.chat2.MediaUploader
import app.dialog.callback.ViewUtils

class MomentPublishUploadListener(@JvmField val activity: MomentPublishActivity) : MediaUploader.UploadListener {

    override fun onProgress(progress: Int, uploadKey: String) {
        if (activity.fromPage == "moment_square") {
            val media = activity.selectedMediaMap[uploadKey] ?: return
            // The cell is found in the adapter's own list: selectedMedia gets a compressed video
            // only when compression ends, so its order can differ from the grid's.
            val position = activity.adapter.mediaItems.indexOfFirst { it.localMedia == media }
            // If the media's cell has been removed, the cell update is skipped.
            if (position != -1) {
                // The progress number is wrapped in TypedItem and passed in place of a marker,
                // with no attachment yet.
                val item = TypedItem(progress)
                activity.adapter.addItemAt(position, MediaItem2(media, null, item))
            }
        } else {
            // Single-upload mode shows the numeric progress and hides progressView, which onError
            // shows again.
            activity.binding.progressBar.progress = progress
            ViewUtils.show(activity.binding.progressBar)
            ViewUtils.hide(activity.binding.progressView)
        }
    }

    override fun onSuccess(progressKey: String, contentAttach: ContentAttach) {
        if (activity.fromPage == "moment_square") {
            val media = activity.selectedMediaMap[progressKey]
            if (media != null) {
                val position = activity.adapter.mediaItems.indexOfFirst { it.localMedia == media }
                if (position != -1) {
                    val contentAttachItem = MediaItem2(media, contentAttach, MultiItemMarker.DONE)
                    activity.adapter.addItemAt(position, contentAttachItem)
                }
                // The key is removed even when no cell matched, so later onProgress calls for it
                // return early.
                activity.selectedMediaMap.remove(progressKey)
            }
        } else {
            // The attachment kept here is what the activity has once this single upload succeeds.
            activity.attachment = contentAttach
            ViewUtils.hide(activity.binding.progressBar)
            ViewUtils.hide(activity.binding.progressView)
            activity.selectedMediaMap.remove(progressKey)
        }
        // Runs in both modes, including when the key was not in the map, so the publish button
        // always reflects the current upload state.
        activity.updatePublishButton()
    }

    override fun onError(uploadKey: String) {
        if (activity.fromPage == "moment_square") {
            val media = activity.selectedMediaMap[uploadKey] ?: return
            val position = activity.adapter.mediaItems.indexOfFirst { it.localMedia == media }
            if (position != -1) {
                activity.adapter.addItemAt(position, MediaItem2(media, null, MultiItemMarker.FAILED))
            }
            activity.selectedMediaMap.remove(uploadKey)
        } else {
            ViewUtils.hide(activity.binding.progressBar)
            // In this mode the map entry is kept after an error.
            ViewUtils.show(activity.binding.progressView)
        }
    }
}
