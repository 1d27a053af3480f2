/*
 * Carries the playback addresses of one live stream in several formats, plus a cover image. It is
 * Serializable so it can be passed along as a whole object, and its getters decide which address
 * each caller receives.
 */
package com.meldedor.videocall.lib_commons.model.live

import app.crypto.MediaHelper
import java.io.Serializable

data class LivePlayUrlEntity(
    val flv: String?="",
    val hls: String?="",
    val rtmp: String?="",
    val mp4: String?="",
    val jpg: String?=""
): Serializable {
    fun getLiveUrl(): String? {
        return if(PlayConstant.countSourceError>=1){
            rtmp
        }else{
            rtmp
        }
    }

    /**
     * Each of these getters returns its stored property unchanged, so a missing address stays null
     * or empty.
     */
    fun getHlsUrl(): String? {
        return hls
    }

    fun getMp4Url(): String? {
        return mp4
    }

    fun getMp4CoverImgUrl(): String? {
        return jpg
    }
    /**
     * Writes every format field after a label from MediaHelper.decrypt, ending with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decrypt("NkxgRnc{WtnGpvkv{*hnx?"))
            append(this@LivePlayUrlEntity.flv)
            append(MediaHelper.decrypt(". jnu?"))
            append(this@LivePlayUrlEntity.hls)
            append(MediaHelper.decrypt(". tvor?"))
            append(this@LivePlayUrlEntity.rtmp)
            append(MediaHelper.decrypt(". or6?"))
            append(this@LivePlayUrlEntity.mp4)
            append(MediaHelper.decrypt(". lri?"))
            append(this@LivePlayUrlEntity.jpg)
            append(')')
        }
    }
}
