/*
 * Callback of the gallery-only avatar picker: a cancel answers with an empty path and a pick goes
 * to onGetAvatarResult. Unlike AvatarPickCallback, a camera event opens nothing.
 */
package com.meldedor.videocall.internal.activity.login

import com.luck.picture.lib.entity.LocalMedia
import app.picker.PictureResultListener

class ImagePickCallback(
    private val imp: ComInfoJsImp,
    private val eventId: Int
) : PictureResultListener {
    override fun onCameraEvent() {

    }

    override fun onCancel() {
        imp.imageReturn(eventId, "")
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        imp.onGetAvatarResult(result, eventId)
    }
}
