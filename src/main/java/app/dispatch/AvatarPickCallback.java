/*
 * Handles the result of a picture picker on the profile edit screen. When at least one item comes
 * back, it shows the activity's loading dialog, reports an analytics event carrying the first
 * item's text form, and starts an AvatarUploadTask for that same first item. Start and cancel
 * callbacks do nothing.
 */
package app.dispatch;

import app.analytics.EventReporter2;
import app.chat10.AvatarUploadTask;
import app.chat10.ProfileViewModel;
import app.picker.PictureResultListener;
import app.profile.edit.EditProfileActivity;
import app.telemetry3.ActivityStateHelper;

import android.os.Handler;

import kotlinx.coroutines.Dispatchers;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class AvatarPickCallback implements PictureResultListener {

    /**
     * Supplies the loading dialog, the avatar view model and the destroyed check used by onResult.
     */
    public final EditProfileActivity editProfileActivity;

    public AvatarPickCallback(EditProfileActivity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List list) {
        // An empty result list does nothing: no dialog, no event and no upload.
        if (!list.isEmpty()) {
            Handler handler = ActivityStateHelper.handler;
            EditProfileActivity editProfileActivity = this.editProfileActivity;
            // The dialog is skipped once the activity is destroyed, but the event and the upload
            // below still run.
            if (!ActivityStateHelper.isDestroyed(editProfileActivity)) {
                editProfileActivity.getLoadingDialog().show();
            }
            EventReporter2 reporter = new EventReporter2("me_frm_avatar_click");
            LocalMedia localMedia = (LocalMedia) list.get(0);
            String mediaInfo;
            // A null item, or a null toString result, falls back to an empty string, so the
            // info_avatar_local parameter is set in every case.
            if (localMedia == null || (mediaInfo = localMedia.toString()) == null) {
                mediaInfo = "";
            }
            reporter.putParam("info_avatar_local", mediaInfo);
            EventReporter2.sendDefault(reporter, false, 3);
            ProfileViewModel profileViewModel = editProfileActivity.avatarViewModel;
            if (profileViewModel == null) {
                profileViewModel = null;
            }
            LocalMedia pickedMedia = (LocalMedia) list.get(0);
            profileViewModel.getClass();
            // The upload runs on Dispatchers.getIO inside the view model's scope, so it is
            // cancelled when that view model is cleared rather than when this callback goes away.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AvatarUploadTask(profileViewModel, pickedMedia, null));
        }
    }
}
