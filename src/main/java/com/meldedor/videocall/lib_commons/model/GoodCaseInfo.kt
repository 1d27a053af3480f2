/*
 * Pairs an image string with a url string, both empty by default, and writes them into toString
 * text that ends with ')'.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import unnamed.ImageCaptureHelper
import app.crypto.MediaHelper

data class GoodCaseInfo(val img: String = "",
                        val url: String = "") {
    override fun toString(): String {
        // The img value is added before url.
        val builder = StringBuilder().apply {
            append(MediaHelper.decode("IqqfEcugKphq*koi?"))
            MiscUtils.appendDecodedPair(this, img, ". wtn?")
        }
        return ImageCaptureHelper.appendChar(builder, url, ')')
    }
}
