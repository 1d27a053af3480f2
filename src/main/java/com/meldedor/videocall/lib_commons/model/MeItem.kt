/*
 * Describes one menu row by drawable and string resource ids, optional subtitle styling, and an
 * untyped payload.
 */
package com.meldedor.videocall.lib_commons.model

data class MeItem(


    val picResId: Int,
    val titleResId: Int,
    var isShowRed: Boolean = false,
    var isTextRed: Boolean = false,
    var subTitleRes: String? = "",
    var subTitleColor: Int? = null,
    var subIconResId: Int? = null,
    var subLottieResId: Int? = null,

    private val customData: Any? = null
) {
    /**
     * Because T is erased, a mismatched T passes here and fails later, at the caller's use.
     */
    fun <T : Any> getCustomData(): T? {
        return customData as? T
    }
}
