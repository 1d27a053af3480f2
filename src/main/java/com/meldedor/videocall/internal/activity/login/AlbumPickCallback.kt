package com.meldedor.videocall.internal.activity.login

import com.luck.picture.lib.entity.LocalMedia
import pickresult.PickListener

class AlbumPickCallback(
    private val imp: ComInfoJsImp,
    private val eventId: Int
) : PickListener {
    override fun onPickFromGallery() {

    }

    override fun onCancel() {
        imp.imageReturn(eventId, "")
    }

    override fun onResult(result: MutableList<*>?) {
        imp.onGetAlbumResult(result as List<LocalMedia>, eventId)
    }
}
