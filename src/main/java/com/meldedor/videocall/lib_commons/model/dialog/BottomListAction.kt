/*
 * Describes one button of a bottom dialog: fixed text, a click callback, and three observable
 * holders for whether it can be clicked, a trailing icon and the text color. By default the button
 * can be clicked, has no icon and uses the ae0 color resource. Because the holders are stored
 * objects, a screen can change the button's state by updating a holder's value without building a
 * new action.
 */
package com.meldedor.videocall.lib_commons.model.dialog

import android.graphics.drawable.Drawable
import android.view.View
import app.crypto.MediaHelper
import app.livedata.ObservableLiveData
import app.ui4.getColor
import activity.MiscUtils
import com.meldedor.videocall.R

// 底部弹框按钮
data class BottomListAction(
    val text: String,
    val canClick: ObservableLiveData<Boolean> = ObservableLiveData(true),
    val endIcon: ObservableLiveData<Drawable?> = ObservableLiveData(null),
    val textColor: ObservableLiveData<Int> = ObservableLiveData(getColor(R.color.ae0)),
    val action: (View) -> Unit
) {
    /**
     * The action lambda is hashed and compared by identity. So two buttons built from separate
     * lambda expressions are unequal even when their text is the same.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + canClick.hashCode()
        result = 31 * result + endIcon.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        // The holders and the lambda are appended as objects, so the output depends on their own
        // toString. It may not show the current value inside a holder.
        return StringBuilder().apply {
            append(MediaHelper.decode("DqvvqoNkuvCevkqp*vgzv?"))
            MiscUtils.appendDecodedPair(this, text, ". ecpEnkem?")
            append(canClick)
            append(MediaHelper.decode(". gpfKeqp?"))
            append(endIcon)
            append(MediaHelper.decode(". vgzvEqnqt?"))
            append(textColor)
            append(MediaHelper.decode(". cevkqp?"))
            append(action)
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomListAction) return false

        if (text != other.text) return false
        if (canClick != other.canClick) return false
        if (endIcon != other.endIcon) return false
        if (textColor != other.textColor) return false
        if (action != other.action) return false

        return true
    }
}
