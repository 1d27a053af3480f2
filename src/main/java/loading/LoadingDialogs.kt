package loading

import android.app.Dialog
import android.content.Context
import utils.CommonUtils

/** The app's standard loading dialog for [context] (not cancelable, default look), or null without a context. */
fun createLoadingDialog(context: Context?): Dialog? =
    context?.let { CommonUtils.createLoadingDialog(it, false, 62) }
