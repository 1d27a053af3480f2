/*
 * Pairs an avatar with a message for an anchor punishment tip; toString appends both values
 * between labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper

data class AnchorPunishTip(
    val avatar: String,
    val msg: String
) {
    override fun toString(): String = MediaHelper.decode("CpejqtRwpkujVkr*cxcvct?") + avatar +
            ". oui?" + msg +
            ')'
}
