/*
 * Holds the settings for choosing a payment type: a channel list, a flag for whether the dialog is
 * shown, and the picture and name for each of two options.
 */
package com.meldedor.videocall.lib_commons.services.pay.model

data class PayTypeSelectConfig(
    val channelList: String,
    val dialogEnable: Boolean,
    val firstPicUrl: String,
    val firstTypeName: String,
    val secondPicUrl: String,
    val secondTypeName: String
)
