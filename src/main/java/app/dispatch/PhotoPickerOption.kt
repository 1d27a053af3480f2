/*
 * Opens a picture selector for one compressed, croppable still image when the price dialog reports
 * a choice, then hands the picked file to the fragment's upload view model. onPriceSelected builds
 * and fills the selector config, then registers PhotoPickResultCallback. That callback checks the
 * size of the first returned item before it shows the loading dialog and starts the upload.
 */
package app.dispatch

import app.picker.PictureResultListener
import app.dating.anchor.DatingWebActivity
import app.dialogs.PriceSelectionListener
import app.picture.select.PictureSelectorBuilder
import app.picture.select.PictureSelectorHost
import app.profile.edit.ContentListFragment
import app.ui4.ToastUtil
import android.app.Dialog
import app.upload.ViewStyles
import com.meldedor.videocall.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import app.internal.c4

/**
 * Dialog option that opens the picture selector for a single cropped image.
 */
class PhotoPickerOption(val fragment: ContentListFragment) : PriceSelectionListener {

    /**
     * The price argument is never read; only the dialog's context affects the config.
     */
    override fun onPriceSelected(dialog: Dialog, price: Int?) {
        val host = PictureSelectorHost.of(fragment)
        val builder = PictureSelectorBuilder(host, 0)
        builder.applyImageEngine()
        val config: PictureSelectionConfig = builder.config
        config.selectionMode = 1
        config.isCompress = true
        // Compression quality is 30, GIFs are excluded, rotation is off and free-style crop is on.
        config.compressQuality = 30
        config.freeStyleCropEnabled = true
        config.isGif = false
        config.rotateEnabled = false
        builder.setSingleDirectReturn(true)
        config.enableCrop = true
        // Camera capture is hidden when the dialog belongs to a DatingWebActivity or when c4.isAnchorOrInterviewee()
        // holds.
        if (c4.isAnchorOrInterviewee() || dialog.getContext() is DatingWebActivity) {
            config.isCamera = false
        }
        // The result callback holds the same fragment, so the upload goes to that fragment's view
        // model.
        builder.forResult(PhotoPickResultCallback(fragment))
    }

    override fun onCanceled() {}

    class PhotoPickResultCallback(
        val fragment: ContentListFragment
    ) : PictureResultListener {

        override fun onResult(list: List<LocalMedia>) {
            if (list.isEmpty()) return
            val media = list[0]
            if (media != null) {
                // Files above 100 MB are rejected
                if (media.a8() > 104857600L) {
                    // 104857600 equals 100 × 1024 × 1024, so a file of exactly that size still
                    // passes. A larger file shows a toast and stops here.
                    ToastUtil.showShortToast(ViewStyles.getString3(R.string.h8x))
                    return
                }
                // The loading dialog is shown only if it exists. uploadViewModel must be non-null
                // or !! throws, and only the first item is uploaded.
                fragment.loadingDialog?.show()
                fragment.uploadViewModel!!.uploadLocalMedia(list[0])
            }
        }

        /**
         * Start and cancel events need no handling here.
         */
        override fun onPictureStart() {}
        override fun onCancel() {}
    }
}
