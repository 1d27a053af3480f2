@file:JvmName("DialogExtKt")

package app.dialog

import android.content.Context
import app.dialog.callback.DialogKt
import app.observe.BaseObservable

/** Shows a loading dialog while [observable] runs, if [context] is an open FragmentActivity. */
fun showDialogFromContext(observable: BaseObservable<*>, context: Context?) = DialogKt.showDialogFromContext(observable, context)
