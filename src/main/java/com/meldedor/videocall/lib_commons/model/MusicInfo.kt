/*
 * Describes one local music track together with its playback and selection state. Only the
 * constructor values take part in the generated equals and hashCode, so the flags declared in the
 * body never affect matching in index.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper

data class MusicInfo(
    // 音乐id
    val id: Long,
    // 路径
    val path: String?,
    // 名称
    val name: String?,
    // 文件大小
    val size: Long,
    // 时长
    val duration: Long,
    // 是否有效
    var invalid: Boolean = false
) {
    var number = 0

    var select = false

    var tempSelect = false

    // 当前播放的时长
    var curPosition: Int = 0

    // 是否正在播放
    var isPlaying: Boolean = false

    // 音量
    var curVolume: Int = 30

    /**
     * Clears playback progress only; volume and the selection flags are kept.
     */
    fun reset() {
        curPosition = 0
        isPlaying = false
    }

    override fun toString(): String {
        return "${MediaHelper.decodeText("OwukeKphq*kf?")}$id${MediaHelper.decodeText(". rcvj?")}$path${MediaHelper.decodeText(". pcog?")}$name${MediaHelper.decodeText(". uk|g?")}$size${MediaHelper.decodeText(". fwtcvkqp?")}$duration${MediaHelper.decodeText(". kpxcnkf?")}$invalid)"
    }

    /**
     * Treats two tracks as the same file when path, name and size match, ignoring id and duration.
     */
    fun commonInfo(musicInfo: MusicInfo): Boolean {
        return path == musicInfo.path && name == musicInfo.name && size ==musicInfo.size
    }

    fun index(list: List<MusicInfo>): Int {
        return list.indexOf(this)
    }
}
