package biP

import app.helpers.AppHelper

/** The app's small shared checks and text helpers, under their short names. */
object dw {
    /** Whether the live-dialog chat uses its dark input colours; no setting for it is in the app. */
    @JvmStatic
    fun useDarkLiveChatInput(): Boolean = false

    /** The device-code check the home tabs use too (AppHelper.isLegacyDeviceA). */
    @JvmStatic
    fun isLegacyDeviceA(): Boolean = AppHelper.isLegacyDeviceA()

    /** Hands the text back unchanged. */
    @JvmStatic
    fun cw(text: String): String = text
}
