/*
 * Holds a dialog's text, button labels, click callbacks and an optional view factory, all mutable
 * except context, and renders them into one descriptive string.
 */
package app.dialog2

import activity.MiscUtils
import android.content.Context
import android.view.View
import app.crypto.MediaHelper

/**
 * 对话框配置
 */
data class DialogConfig(
    val context: Context,
    var title: String? = null,
    var message: String? = null,
    var positiveText: String? = null,
    var onPositiveClick: (() -> Unit)? = null,
    var negativeText: String? = null,
    var onNegativeClick: (() -> Unit)? = null,
    var customView: (() -> View?)? = null
) {
    /**
     * Appends context first and customView last, closing with ')', and unset lambdas print as null
     * through StringBuilder.append(Any?). The data class still generates equals and hashCode over
     * every constructor property, with lambdas compared by reference.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("EqooqpFkcnqiEctfXkgyDwknfgt*eqpvgzv?"))
        builder.append(context)
        builder.append(MediaHelper.decodeText(". vkvng?"))
        MiscUtils.appendDecodedPair(builder, title, ". eqpvgpv?")
        MiscUtils.appendDecodedPair(builder, message, ". rtkoct{DwvvqpEqpvgpv?")
        MiscUtils.appendDecodedPair(builder, positiveText, ". qpRtkoct{DwvvqpEnkem?")
        builder.append(onPositiveClick)
        builder.append(MediaHelper.decodeText(". ugeqpfct{DwvvqpEqpvgpv?"))
        MiscUtils.appendDecodedPair(builder, negativeText, ". qpUgeqpfct{DwvvqpEnkem?")
        return builder.append(onNegativeClick).append(MediaHelper.decodeText(". gzvtcEqpvgpvXkgyDwknfgt?")).append(customView).append(')').toString()
    }
}
