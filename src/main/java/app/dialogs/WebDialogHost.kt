package app.dialogs

import android.app.Dialog
import android.content.Context

/**
 * What shows a web page in a dialog, for [WebViewErrorClient]: its dialog, and the notice it shows
 * over [dialog] when the page's render process crashed.
 */
interface WebDialogHost {
    val dialog: Dialog?

    fun showRenderCrash(context: Context, url: String, dialog: Dialog?)
}
