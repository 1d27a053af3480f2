package com.meldedor.videocall.lib_commons.model.pay

import java.io.Serializable

/** The user's coin balance as the server reports it (coin access and order queries). */
data class CoinResult(
    val coins: Int = 0
) : Serializable
