/*
 * Java-serializable holder for the im_price integer, which is 0 unless supplied.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class UniCurrency(
    @SerializedName("im_price")
    val imPrice: Int = 0
) : Serializable
