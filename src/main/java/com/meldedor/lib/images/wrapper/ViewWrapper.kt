package com.meldedor.lib.images.wrapper

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Base of the app's custom-drawn views; also used as a plain spacer or touch-catching view. */
open class ViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
