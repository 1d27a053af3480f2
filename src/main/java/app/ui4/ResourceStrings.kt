@file:JvmName("ResourceStrings")

package app.ui4

import android.view.View

/** Kotlin-style access to [ResourceUtilsKt] and [ViewClickUtilsKt]. */
fun getString2(resId: Int): String = ResourceUtilsKt.getString2(resId)

@JvmName("getString2Of")
fun Int.getString2(): String = ResourceUtilsKt.getString2(this)

fun getFormattedString(resId: Int, vararg args: Any?): String =
    ResourceUtilsKt.getFormattedString(resId, *args)

/** A click listener that ignores repeated clicks (see [DebouncedClickListener]). */
fun <T : View> T?.setSafeClickListener(action: (View) -> Unit): Unit =
    ViewClickUtilsKt.setSafeClickListener(this, action)
