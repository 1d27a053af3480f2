/*
 * Groups three Gson-mapped award and card lists and prints them as one line. All three fields are
 * non-null types.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class VipCardModel(

    @SerializedName("daily_award_list")
    val dailyAward: List<MonthlyCardList>,
    @SerializedName("monthly_card_list")
    val monthlyCardList: ArrayList<MonthlyCardList>,
    @SerializedName("tomorrow_award_list")
    val tomorrowAwardList: ArrayList<TotalGet>

) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("XkrEctfOqfgn*fckn{Cyctf?"))
        HashCombiner.appendListWithKey(builder, dailyAward, ". oqpvjn{EctfNkuv?")
        // The second and third lists are appended directly, so their text comes from their own
        // toString. Only the first list goes through the labelled helper.
        return builder.append(monthlyCardList)
            .append(MediaHelper.decodeText(". vqoqttqyCyctfNkuv?"))
            .append(tomorrowAwardList)
            .append(')')
            .toString()
    }

}
