/*
 * When onPriceSelected fires, it opens a single-image picture selector with cropping and
 * compression; the picked value is not read. The nested callback takes the first picked item and
 * shows the fragment's dialog. It then starts the upload through userInfoViewModel.
 */
package app.avatar

import android.app.Dialog
import app.dating.anchor.DatingWebActivity
import app.dialogs.PriceSelectionListener
import app.picker.PictureResultListener
import app.picture.select.PictureSelectorBuilder
import app.picture.select.ActivityFragmentHolder
import app.ui4.getString2
import app.telemetry3.ActivityStateHelper
import app.ui4.ToastUtil as ToastUtils
import com.meldedor.videocall.R
import com.luck.picture.lib.entity.LocalMedia
import app.internal.c4

class PicturePickDialogHandler(private val fragment: ProfileSettingsFragment) : PriceSelectionListener {
    class MediaPickResultCallback(private val fragment: ProfileSettingsFragment) :
        PictureResultListener {
        override fun onStart() {
        }

        override fun onResult(result: MutableList<LocalMedia?>) {
            // An empty result returns without uploading, and a null first entry is skipped.
            if (result.isEmpty()) {
                return
            }
            val media = result[0]
            if (media != null) {
                // When a8() exceeds 100 * 1024 * 1024 = 104857600, a toast is shown and nothing is
                // uploaded.
                if (media.a8()>100*1024*1024) {
                    ToastUtils.showShortToast(R.string.h8x.getString2())
                    return
                }

                fragment.apply {
                    // The dialog is shown only while the activity is not destroyed; the upload
                    // starts either way.
                    activity?.let { if (!ActivityStateHelper.isDestroyed(it)) dialog?.show() }
                    userInfoViewModel.uploadLocalMedia(media)
                }
            }
        }

        override fun onCancel() {
        }
    }

    override fun onPriceSelected(dialog: Dialog, picked: Int?) {
        // 打开相册
        val selector = PictureSelectorBuilder(ActivityFragmentHolder.of(fragment), 1)
        selector.applyImageEngine()
        val config = selector.config
        config.selectionMode = 1
        // Free-style crop is allowed only when isAnchorOrInterviewee is false; the crop ratio is
        // 3:4 and quality is 30.
        config.freeStyleCropEnabled = !c4.isAnchorOrInterviewee()
        config.isGif = false
        config.isCompress = true
        config.compressQuality = 30
        selector.setAspectRatio(3, 4)
        config.rotateEnabled = false
        selector.setSingleDirectReturn(true)
        config.enableCrop = true
        // The camera is turned off for anchors or interviewees, or when the dialog belongs to a
        // DatingWebActivity.
        if (c4.isAnchorOrInterviewee() || dialog.context is DatingWebActivity) {
            config.isCamera = false
        }

        selector.forResult(MediaPickResultCallback(fragment))
    }

    override fun onCanceled() {
    }
}
