package app.ui4

import android.graphics.drawable.Drawable

/** The colour of [resId] from the app's resources. */
fun getColor(resId: Int): Int = ResourceUtilsKt.getColor(resId)

/** The drawable of [resId] from the app's resources, or null for id 0. */
fun getDrawable(resId: Int): Drawable? = ResourceUtilsKt.getDrawable(resId)
