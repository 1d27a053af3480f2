package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import app.ui4.DialogFactory
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

/** Dialogs of the media upload flow (VideoUploadPanel, ContentAddedHandler). */
object MediaUploadDialogs {

    /**
     * The dialog shown before the media picker opens: the same content as the content list's
     * add dialog (layout dhk; its button kve reports price index 0 to the listener and closes
     * the dialog). Cancelling it tells the listener onCanceled.
     */
    @JvmStatic
    fun createPickerDialog(context: Context?, cancelable: Boolean, listener: PriceSelectionListener): Dialog {
        val content = InflaterProvider.from(context).inflate(R.layout.dhk, null)
        val dialog = DialogFactory.createDialog(context!!, content, cancelable)
        content.findViewById<View>(R.id.kve).setOnClickListener {
            listener.onPriceSelected(dialog, 0)
            dialog.dismiss()
        }
        dialog.setOnCancelListener { listener.onCanceled() }
        return dialog
    }

    /**
     * The dialog shown once an upload went through (ContentAddedHandler, VideoUploadPanel): layout
     * upload_success_dialog, its confirm button closes it.
     */
    @JvmStatic
    fun create(context: Context?, cancelable: Boolean): Dialog {
        val content = InflaterProvider.from(context).inflate(R.layout.upload_success_dialog, null)
        val dialog = DialogFactory.createDialog(context!!, content, cancelable)
        content.findViewById<View>(R.id.uploadSuccessConfirm).setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /** The upload-success dialog under the name VideoUploadPanel calls it by; see [create]. */
    @JvmStatic
    fun createDialog(context: Context?, cancelable: Boolean): Dialog = create(context, cancelable)
}
