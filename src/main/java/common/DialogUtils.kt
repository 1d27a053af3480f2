package common

import android.app.Dialog
import android.content.Context
import android.view.View
import app.ui4.DialogFactory

/** Plain dialogs around a content view, returned unshown. */
object DialogUtils {
    /** A centred dialog; bit 2 of [defaults] set means [cancelable] takes its default (true). */
    @JvmStatic
    fun createDialog(context: Context, contentView: View, cancelable: Boolean, defaults: Int): Dialog =
        DialogFactory.createDialog(context, contentView, if (defaults and 4 == 0) cancelable else true)
}
