/*
 * Handles the picker result on the feedback screen. It logs the list, rejects the first item with
 * a toast when its a8() value exceeds 100 MiB, and otherwise resolves a local path for that item.
 * With a path, it reports an event with a media flag and the a8() value, then starts a
 * MediaUploader on the IO dispatcher in the upload view model's scope. The loading dialog is shown
 * last, and only while the activity is alive.
 */
package app.dispatch;

import app.analytics.EventReporter2;
import app.chat10.ChatUploadViewModel;
import app.chat10.MediaUploader;
import app.ui4.AppLog;
import app.ui4.ToastUtil;
import app.picker.PictureResultListener;
import app.profile.edit.FeedbackActivity;
import app.crypto.MediaHelper;
import app.upload.ViewStyles;

import android.os.Build;

import kotlinx.coroutines.Dispatchers;

import com.meldedor.videocall.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class MediaPickCallback implements PictureResultListener {

    public final FeedbackActivity chatUploadActivity;

    public MediaPickCallback(FeedbackActivity chatUploadActivity) {
        this.chatUploadActivity = chatUploadActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List list) {
        String debugTag = AppLog.debugTag;
        AppLog.logDebug("xhs-log", list.toString());
        // When the list is empty, or its first item is null, only the log line above runs.
        if (!list.isEmpty()) {
            LocalMedia localMedia = (LocalMedia) list.get(0);
            if (localMedia != null) {
                // 104857600 is 100 × 1024 × 1024. A larger value shows toast h8x and returns
                // before any upload or dialog; exactly 104857600 is accepted.
                if (localMedia.a8() > 104857600L) {
                    kotlin.Lazy mainLooper = ToastUtil.mainLooper;
                    ToastUtil.showShortToast(ViewStyles.INSTANCE.getString3(R.string.h8x));
                    return;
                }
                String tag = FeedbackActivity.TAG;
                FeedbackActivity chatUploadActivity = this.chatUploadActivity;
                ChatUploadViewModel uploadViewModel = chatUploadActivity.getViewModel();
                LocalMedia pickedMedia = (LocalMedia) list.get(0);
                uploadViewModel.getClass();
                if (pickedMedia != null) {
                    long size = pickedMedia.a8();
                    String path;
                    // The path is tried in priority order: E() when a1() is true, else al() when
                    // ba() is true. Failing both, API 29 and up uses i() with aI() as fallback,
                    // and older versions use az().
                    if (pickedMedia.a1()) {
                        path = pickedMedia.E();
                    } else if (pickedMedia.ba()) {
                        path = pickedMedia.al();
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        path = pickedMedia.i();
                        if (path == null) {
                            path = pickedMedia.aI();
                        }
                    } else {
                        path = pickedMedia.az();
                    }
                    // Without a path, no event is sent and no upload starts, yet the loading
                    // dialog below is still shown.
                    if (path != null) {
                        // The flag is one of two decoded strings, chosen by a case-sensitive
                        // contains check on aN(), since ignoreCase is false. The same flag goes
                        // into both the event and the uploader.
                        String mediaFlag = kotlin.text.StringsKt.contains(pickedMedia.aN(), MediaHelper.decode("kocig"), false) ? MediaHelper.decode("r") : MediaHelper.decode("x");
                        EventReporter2 reporter = new EventReporter2(MediaHelper.decode("hggfdcem"));
                        reporter.putParam(MediaHelper.decode("v{rg"), mediaFlag);
                        reporter.putParam(MediaHelper.decode("uk|g"), String.valueOf(size));
                        EventReporter2.sendDefault(reporter, false, 3);
                        // The uploader gets the view model, path, media, flag and size. It runs on
                        // Dispatchers.getIO inside the view model's scope.
                        kotlinx.coroutines.BuildersKt.launch(MediaHelper.getViewModelScope(uploadViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaUploader(uploadViewModel, path, pickedMedia, mediaFlag, size, null));
                    }
                }
                // The dialog appears after the upload is launched and is skipped while the
                // activity is finishing or destroyed.
                if (!chatUploadActivity.isFinishing() && !chatUploadActivity.isDestroyed()) {
                    chatUploadActivity.getLoadingDialog().show();
                }
            }
        }
    }
}
