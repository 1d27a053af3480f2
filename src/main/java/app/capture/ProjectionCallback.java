package app.capture;

import app.ui4.AppLog;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import com.meldedor.videocall.lib_commons.service.MediaProjectionService;

import app.crypto.MediaHelper;

/**
 * Logs the end of the media projection and then releases the service's virtual display.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final MediaProjectionService service;

    @Override // android.media.projection.MediaProjection.Callback
    public void onStop() {
        super.onStop();
        String tag = AppLog.TAG;
        AppLog.logDebug(MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"), MediaHelper.decodeText("OgfkcRtqlgevkqp0Ecnndcem qpUvqrrgf"));
        VirtualDisplay virtualDisplay = this.service.virtualDisplay;
        // The service's virtualDisplay field may be unset, and in that case nothing is released.
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
    }

    public ProjectionCallback(MediaProjectionService service) {
        this.service = service;
    }
}
