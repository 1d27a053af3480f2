package com.meldedor.ext.model

/**
 * The result of a third-party sign-in handed to AccountLoginController.thirdLogin: the provider [type], its
 * [token] and the user's [openId] there. The login starts only when all three are non-empty.
 */
data class ThirdInfo(
    val type: String?,
    val token: String?,
    val openId: String?
)
