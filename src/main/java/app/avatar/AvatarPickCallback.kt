/*
 * Handles the picture picker's result for the avatar fragment. When the pick is non-empty, it
 * shows the fragment's loading dialog, reports a click event and launches AvatarUploadTask on the
 * profile view model's scope on the IO dispatcher. Starting and cancelling the picker do nothing.
 */
package app.avatar

import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter2
import app.chat10.AvatarUploadTask
import app.picker.PictureResultListener
import app.telemetry3.ActivityStateHelper
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picker result of [AvatarFragment]'s avatar menu (PickAvatarClickListener): uploads the picked
 * picture as the new avatar, as app.dispatch.AvatarPickCallback does for EditProfileActivity.
 */
class AvatarPickCallback(private val fragment: AvatarFragment) : PictureResultListener {

    override fun onStart() {
    }

    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia?>) {
        // An empty selection does nothing.
        if (result.isEmpty()) return
        val activity = fragment.activity
        // A detached or destroyed activity gets no loading dialog, but the report and upload still
        // go ahead.
        if (activity != null && !ActivityStateHelper.isDestroyed(activity)) {
            fragment.loadingDialog?.show()
        }
        val reporter = EventReporter2("me_frm_avatar_click")
        // Only the first picked item is reported and uploaded; a null first item is reported as an
        // empty string.
        reporter.putParam("info_avatar_local", result[0]?.toString() ?: "")
        EventReporter2.sendDefault(reporter, false, 3)
        val viewModel = fragment.profileViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO, block = AvatarUploadTask(viewModel, result[0], null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
