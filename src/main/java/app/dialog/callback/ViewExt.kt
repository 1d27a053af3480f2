@file:JvmName("ViewExtKt")

package app.dialog.callback

import android.view.View
import app.observe.BaseObservable

/** Kotlin forms of ViewUtils.show/hide and DialogKt.clearListener for extension-style callers. */
fun View?.show() = ViewUtils.show(this)

fun View?.hide() = ViewUtils.hide(this)

@JvmName("clearListenerOf")
fun BaseObservable<*>.clearListener() = DialogKt.clearListener(this)

fun clearListener(observable: BaseObservable<*>) = DialogKt.clearListener(observable)

/** Shows the view when [visible], otherwise sets it GONE. */
fun View?.setVisibleOrGone(visible: Boolean) = if (visible) ViewUtils.show(this) else ViewUtils.hide(this)

fun View?.visible() = ViewUtils.show(this)

fun View?.gone() = ViewUtils.hide(this)

fun View?.makeInvisible() = ViewUtils.makeInvisible(this)

fun View.startLinearAnimation() = ViewUtils.startLinearAnimation(this)

/** Calls [action] with the key and value of each entry. */
fun <K, V> java.util.AbstractMap<K, V>.forEachEntry(action: (K, V) -> Unit) {
    MapUtilsKt.forEachEntry(this, action)
}

/** Shows a loading dialog on [activity] while this request runs. */
fun BaseObservable<*>.showDialog(activity: androidx.fragment.app.FragmentActivity) = DialogKt.showDialog(this, activity)

/** Shows a loading dialog while this request runs, if [context] is an open FragmentActivity. */
fun BaseObservable<*>.showDialogFromContext(context: android.content.Context) = DialogKt.showDialogFromContext(this, context)

/** Shows the toast that matches an error [code], or else the [message]. */
fun handleCode(code: String, message: String?) = DialogKt.handleCode(code, message)
