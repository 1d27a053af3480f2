package common

import android.graphics.drawable.Drawable
import app.ui4.ResourceUtilsKt

/** The drawable resource with this id, or null for id 0. */
fun Int.drawable(): Drawable? = ResourceUtilsKt.getDrawable(this)

/** The colour resource with this id. */
fun Int.color(): Int = ResourceUtilsKt.getColor(this)
