package app.chat10;

import androidx.lifecycle.ViewModel;
import app.state.ResourceLiveHolder;
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus;

/**
 * Exposes one upload-status holder, created with a null initial value.
 */
public final class UploadStatusViewModel extends ViewModel {
    public final ResourceLiveHolder<VideoUploadStatus> uploadStatus = new ResourceLiveHolder<VideoUploadStatus>(null);
}
