package com.meldedor.ext.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A verification code input: one box per code character ([codeViews]) and the field that takes the
 * typed text ([inputView]). CodeTouchListener moves the cursor in the touched box;
 * ShowKeyboardRunnable focuses [inputView] and opens the keyboard. [destroyed] is set once the view
 * leaves its window, and both skip their delayed work then.
 */
class VerifyCodeEt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val codeViews: MutableList<View> = ArrayList()

    @JvmField
    val inputView: EditText = EditText(context)

    /** The box that the last touch selected. */
    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var destroyed: Boolean = false

    init {
        addView(inputView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyed = true
    }
}
