/*
 * Static resource string lookups that delegate to ResourceUtilsKt.
 */
package app.core

import app.ui4.ResourceUtilsKt

/** Resource strings. */
object Res {
    @JvmStatic
    fun string(resId: Int): String = ResourceUtilsKt.getString2(resId)

    /**
     * args is spread, one value per format placeholder.
     */
    @JvmStatic
    fun format(resId: Int, vararg args: Any?): String = ResourceUtilsKt.getFormattedString(resId, *args)
}
