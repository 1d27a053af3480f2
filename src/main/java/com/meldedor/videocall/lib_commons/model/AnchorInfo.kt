/*
 * Holds an anchor's public profile as parsed by Gson; avatarURL and specieLevel map to snake_case
 * keys, while nickname and uid use their own names as keys.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class AnchorInfo(
    @SerializedName("avatar_url")
    val avatarURL: String,
    val nickname: String,
    @SerializedName("specie_level")
    val specieLevel: String,
    val uid: String
) {
    override fun toString(): String = MediaHelper.decode("CpejqtKphq*cxcvctWTN?") + avatarURL +
            ". pkempcog?" + nickname +
            ". urgekgNgxgn?" + specieLevel +
            ". wkf?" + uid +
            ')'
}
