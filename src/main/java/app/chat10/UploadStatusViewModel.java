package app.chat10;

import androidx.lifecycle.ep_2;
import app.state.ResourceLiveHolder;
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus;

/**
 * Exposes one upload-status holder, created with a null initial value.
 */
public final class UploadStatusViewModel extends ep_2 {
    public final ResourceLiveHolder<VideoUploadStatus> uploadStatus = new ResourceLiveHolder<VideoUploadStatus>(null);
}
