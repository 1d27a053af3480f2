package app.chat10;

import androidx.lifecycle.ViewModel;
import app.observe.ApiCall;
import app.state.ResourceLiveHolder;
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus;

/**
 * Exposes one upload-status holder, created with a null initial value, and the status call that
 * fills it (set by the fragment that builds it) so the status can be asked for again.
 */
public final class UploadStatusViewModel extends ViewModel {
    public final ResourceLiveHolder<VideoUploadStatus> uploadStatus = new ResourceLiveHolder<VideoUploadStatus>(null);
    public ApiCall<VideoUploadStatus> statusCall;

    /** Sends the upload-status request again; its answer reaches the observers of statusCall. */
    public void callStatusAPI() {
        statusCall.load();
    }
}
