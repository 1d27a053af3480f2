/*
 * Gson-mapped server flags, each kept as an Int and turned into a Boolean by a method that tests
 * for exactly 1. Any other value, including the 0 default when a key is absent, reads as false.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringTable

data class ReviewVersion(
    // 0 or 1 ,0: the version is real, 1: the version is review.
    @SerializedName("risk") var risk: Int = 0,
    //1: first review, 0: not
    @SerializedName("first_review") var firstReview: Int = 0,
    // 1: hide social elements
    @SerializedName("is_suspicious_reviewer") var hideSocialElements: Int = 0

) {
    override fun toString(): String {
        return StringBuilder()
            .append(StringTable.decode("TgxkgyXgtukqp*tkum?")).append(risk)
            .append(StringTable.decode(". hktuvTgxkgy?")).append(firstReview)
            .append(StringTable.decode(". jkfgUqekcnGngogpvu?")).append(hideSocialElements)
            .append(')')
            .toString()
    }

    //审核版本
    fun isReviewVersion(): Boolean {
        return risk == 1
    }
    //第一次审核
    fun isFirstReview(): Boolean {
        return firstReview == 1
    }

    fun hideSocialElementsVersion(): Boolean {
        // Reads the is_suspicious_reviewer key, so values such as 2 or -1 also give false.
        return hideSocialElements == 1
    }
}
