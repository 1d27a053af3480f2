package widget

import android.app.Dialog
import android.content.Context
import utils.CommonUtils

/** The pay page's loading dialog: the app's standard one (not cancelable, default look). */
object LoadingDialog {
    @JvmStatic
    fun create(context: Context): Dialog = CommonUtils.createLoadingDialog(context, false, 62)
}
