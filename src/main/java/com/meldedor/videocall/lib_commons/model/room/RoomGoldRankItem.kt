/*
 * Holds one user's row in a room gold ranking, read from snake_case JSON, and turns the sent total
 * into locale-grouped display text.
 */
package com.meldedor.videocall.lib_commons.model.room

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.util.Locale

data class RoomGoldRankItem(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("cou_icon")
    val couIcon: String? = null,
    @SerializedName("sent_total")
    val sentTotal: Long = 0,
    @SerializedName("game_icon_list")
    val gameIconList: List<String>? = null
) {
    /**
     * Uses the device's default locale, so 1234567 reads 1,234,567 in English but 1.234.567 in
     * German.
     */
    fun formatSentTotal(): String {
        val numberFormat: NumberFormat =
            NumberFormat.getInstance(Locale.getDefault())
        // Sets a high integer-digit cap so that leading digits of large totals are kept.
        numberFormat.maximumIntegerDigits = 1000
        return numberFormat.format(sentTotal)
    }
}
