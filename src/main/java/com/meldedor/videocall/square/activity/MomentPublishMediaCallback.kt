/*
 * Handles picked-media results on the moment publish screen. onResult first adds a grid cell for
 * each picked item. Media whose aN() value contains the decoded marker and lies outside
 * LocalVideoManager's video directory goes to bottomBar for compression. All other media is added
 * to selectedMedia, starts uploading and is stored in selectedMediaMap under the returned key.
 * VideoCompressCallback completes the compressed items later by doing the same steps with the new
 * LocalMedia. A shared Ref.ObjectRef lets that callback swap which object the picked item refers
 * to.
 */
package com.meldedor.videocall.square.activity

import app.picker.PictureResultListener
import android.net.Uri
import app.chat2.MediaUploader
import app.crypto.MediaHelper
import app.media.OnVideoReadyListener
import app.media.VideoPublishPresenter
import app.moment.adapter.MediaItem2
import app.moment.adapter.TypedItem
import app.log.Logger
import app.ui4.LocalVideoManager
import com.meldedor.videocall.lib_commons.model.video.VideoInfo
import com.meldedor.videocall.lib_commons.model.video.VideoType
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref
import unnamed.ImageCaptureHelper

/**
 * 动态发布界面的媒体选择结果回调。
 *
 * 选中的媒体先加入列表展示，再存入 selectedMedia。
 *
 * 视频处理：根据路径是否位于本地视频目录选择不同的处理方式：
 * - 位于该目录则直接加入；
 * - 否则调用 [VideoPublishPresenter] 先压缩。
 *
 * 出错时记录日志并停止处理后续媒体。
 * onStart/onCancel 回调以空实现。
 */
class MomentPublishMediaCallback(private val activity: MomentPublishActivity) :
    PictureResultListener {
    override fun onResult(result: List<LocalMedia>?) {
        // A null result list does nothing; null entries inside the list are skipped one by one.
        if (result == null) return

        for (media in result) {
            try {
                if (media == null) continue
                val adapter = activity.adapter
                // The cell is added before any branching, so a video waiting for compression
                // already shows in the grid.
                adapter.mediaItems.add(MediaItem2(media, null, TypedItem(0)))
                adapter.notifyDataSetChanged()

                // The holder is handed to VideoCompressCallback, which later replaces its element
                // with the compressed media.
                val mediaRef = Ref.ObjectRef<LocalMedia>()
                mediaRef.element = media
                // Items matching the decoded marker take the VideoInfo / compression path;
                // everything else is uploaded as picked.
                if (media.aN().contains(decodeShifted("xkfgq"), false)) {
                    val path = activity.getMediaPath(media)
                    val outerPath = LocalVideoManager.getVideoDirectory()

                    // True only when both strings are non-blank and the media path contains the
                    // directory, e.g. path "/d/vids/a.mp4" with directory "/d/vids".
                    var isSelfInCuts = false
                    if (!path.isNullOrBlank() &&
                        !(outerPath == null || outerPath.isBlank())
                    ) {
                        isSelfInCuts = path.contains(outerPath, false)
                    }

                    if (isSelfInCuts) {
                        activity.selectedMedia.add(media)
                        // startUpload's return value is the key under which this media is found in
                        // selectedMediaMap.
                        val key = MediaUploader.startUpload(mediaRef.element)
                        activity.selectedMediaMap[key] = mediaRef.element
                        activity.updatePublishButton()
                    } else {
                        // Nothing is added to selectedMedia here; that and the publish-button
                        // update wait for onVideoReady.
                        activity.bottomBar.startCompression(
                            VideoInfo(
                                Uri.parse(activity.getMediaPath(media)),
                                media.G(),
                                media.z(),
                                media.a8(),
                                VideoType.MP4
                            ),
                            VideoCompressCallback(mediaRef, activity)
                        )
                    }
                } else {
                    activity.selectedMedia.add(media)
                    val key = MediaUploader.startUpload(mediaRef.element)
                    activity.selectedMediaMap[key] = mediaRef.element
                    activity.updatePublishButton()
                }
            } catch (e: Exception) {
                Logger.logError(
                    "fs/ugewtkv{HqtGcej gttqt ",
                    StringBuilder(),
                    e,
                    MediaHelper.decodeText("zju/nqi")
                )
                return
            }
        }
    }

    override fun onStart() {}

    override fun onCancel() {}

    /**
     * 视频本地压缩完成回调。
     * 当 [VideoPublishPresenter] 完成压缩后，用压缩后的地址创建 [LocalMedia]
     * 并加入已选媒体。
     */
    class VideoCompressCallback(
        private val mediaRef: Ref.ObjectRef<LocalMedia>,
        private val activity: MomentPublishActivity
    ) : OnVideoReadyListener {
        override fun onVideoReady(info: VideoInfo?) {
            val localPath = (info?.compressedUri).toString()
            // A null info yields duration 0.
            val duration = info?.duration ?: 0L
            val media = LocalMedia(localPath, decodeShifted("xkfgq1or6"), duration)
            // The picked video's cell takes the compressed copy, so the upload callbacks find it.
            val position = activity.adapter.mediaItems.indexOfFirst { it.localMedia == mediaRef.element }
            activity.adapter.addItemAt(position, MediaItem2(media, null, TypedItem(0)))
            mediaRef.element = media
            activity.selectedMedia.add(media)
            val key = MediaUploader.startUpload(mediaRef.element)
            activity.selectedMediaMap[key] = mediaRef.element
            activity.updatePublishButton()
        }
    }
}

/**
 * 逐字符解码按偏移编码的字符串（仅处理可见 ASCII 字符）。
 */
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
