/*
 * Answers a video upload request in script mode through commonReturn. A failed upload sends the
 * decoded empty value and a successful one sends a fixed encoded value, both under the eventId
 * given at creation.
 */
package com.meldedor.videocall.internal.activity.login

import strings.StringCodec
import app.ui4.AppLog as Logger
import videoupload.VideoUploadController

class VideoUploadCallback(
    private val imp: ComInfoJsImp,
    private val eventId: Int
) : VideoUploadController.Callback {
    override fun onComplete(success: Boolean) {
        Logger.debug(
            StringCodec.decode("EqoKphqLuKor"),
            StringCodec.decode("qpHkpkujWrnqcf?") + success
        )
        if (!success)
            imp.commonReturn(eventId, StringCodec.decode(""), true)
        else
            imp.commonReturn(eventId, StringCodec.decode("3"), true)
    }
}
