package com.meldedor.videocall.internal.activity.login

import com.luck.picture.lib.entity.LocalMedia
import pickresult.PickListener

class AvatarPickCallback(
    private val imp: ComInfoJsImp,
    private val eventId: Int
) : PickListener {
    override fun onPickFromGallery() {
        imp.gallerySelectAvatar(eventId)
    }

    override fun onCancel() {
        imp.imageReturn(eventId, "")
    }

    override fun onResult(result: MutableList<*>?) {
        imp.onGetAvatarResult(result as List<LocalMedia>, eventId)
    }
}
