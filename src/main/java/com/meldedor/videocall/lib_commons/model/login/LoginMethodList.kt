package com.meldedor.videocall.lib_commons.model.login

/**
 * Whether the login page has received the list of login methods; the login tap events report it.
 * (Nothing in the tree fetches the list yet, so it stays false.)
 */
var hasGetLoginMethodList: Boolean = false
