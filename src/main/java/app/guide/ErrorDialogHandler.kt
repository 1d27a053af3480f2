/*
 * Shows a blocking, centered dialog for an ErrorResult whose code is "4074" and ignores every
 * other error. The handler is itself an (ErrorResult) -> Unit, so it can be passed directly as an
 * error callback. The dialog's title is the error message, with the text between two decoded
 * marker strings colored. The confirm button dismisses the dialog and then runs a
 * StartPartyLauncher tied to the same fragment, while the close icon only dismisses it.
 */
package app.guide

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.crypto.MediaHelper
import app.dialogs.DismissAndRunAction
import app.dialogs.DismissDialogAction
import app.state.ErrorResult
import app.ui4.DialogFactory
import app.ui4.getColor
import app.ui4.setSafeClickListener
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

class ErrorDialogHandler(private val fragment: MainTabFragment) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
            if (error.code == "4074") {
                // A null message is shown as empty title text.
                val errorMessage = error.message ?: ""
                val sceneId = MainTabFragment.initialIndex
                // The dialog is built only while the fragment is attached to an activity, because
                // requireActivity throws when it is not.
                if (fragment.isAdded && fragment.activity != null) {
                    val activity = fragment.requireActivity()
                    val action = StartPartyLauncher(fragment)
                    
                    val dView = InflaterProvider.from(activity).inflate(R.layout.dfe, null)
                    val commonDialog = DialogFactory.createCenteredDialog(activity, dView)
                    // Outside touches and the back key are both disabled, so only the two views
                    // wired below can close the dialog.
                    commonDialog.setCanceledOnTouchOutside(false)
                    commonDialog.setCancelable(false)
                    val tvTitle = dView.findViewById<TextView>(R.id.kvg)
                    val btnConfirm = dView.findViewById<TextView>(R.id.krt)
                    val ivClose = dView.findViewById<ImageView>(R.id.jdh)
                    
                    tvTitle.text = errorMessage
                    val ssTitle = SpannableStringBuilder(tvTitle.text)
                    val spanStart = errorMessage.indexOf(MediaHelper.decodeText("Nx0"))
                    val spanEnd = errorMessage.indexOf(MediaHelper.decodeText("vq wpnqem"))
                    // The color applies only when the first marker is found and the second one
                    // does not come before it. For example, start 4 and end 12 color characters 4
                    // through 11. The end index is exclusive, so the second marker itself keeps
                    // the default color.
                    if (spanStart >= 0 && spanEnd >= spanStart) {
                        ssTitle.setSpan(ForegroundColorSpan(getColor(R.color.cvq)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The spanned copy replaces the plain text that was set earlier, so the
                    // colored range becomes visible.
                    tvTitle.text = ssTitle
                    // Fake bold is set on the paint, so it affects the whole title and not only
                    // the colored range.
                    tvTitle.paint.setFakeBoldText(true)
                    
                    btnConfirm.setSafeClickListener(DismissAndRunAction(commonDialog, action))
                    ivClose.setSafeClickListener(DismissDialogAction(commonDialog))
                    commonDialog.show()
                }
            }
    }
}
