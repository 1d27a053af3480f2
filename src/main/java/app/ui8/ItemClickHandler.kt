/*
 * Handles an item click by copying that item's subtitle to the clipboard, then showing a short
 * toast.
 */
package app.ui8

import android.content.Context
import android.view.View
import app.profile.edit.AboutFragment
import app.ui4.ClipboardHelper
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.videocall.R
import java.util.ArrayList

class ItemClickHandler(host: AboutFragment, list: ArrayList<TextItem>) : (View, Int) -> Boolean {
    /**
     * The list is kept by reference, so later changes to it are seen.
     */
    val items: List<TextItem> = list
    val context: Context = host
    override fun invoke(view: View, position: Int): Boolean {
        // Returns true to mark the event handled; a position outside the list throws.
        val item = items[position]
        ClipboardHelper.copyToClipboard(context, item.subtitle)
        ToastUtil.showShortToast(R.string.q9i.getString2())
        return true
    }
}
