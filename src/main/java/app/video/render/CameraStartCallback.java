/*
 * Receives the outcome of an SDK initialization and turns it into shared camera state. On success
 * it logs the message, tells the optional listener true, sets CameraState.ready and records which
 * camera ids face front and back. On failure it clears ready, tells the listener false, then logs
 * and reports the error code and message.
 */
package app.video.render;

import app.camera.CameraIdResolver;
import app.compat.AppHelper;
import app.crypto.MediaHelper;
import app.selmevan.CameraFacing;
import app.ui4.AppLog;
import app.sdk.InitCallback;

import java.util.HashMap;

public final class CameraStartCallback implements InitCallback {
    /**
     * May be null; both result paths check it before calling onResult.
     */
    public final CameraState.Callback callback;

    @Override
    public final void onSuccess(String message) {
        String tag = AppLog.debugTag;
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("tgikuvgtHWTgpfgt uweeguu<"));
        sb.append(message);
        sb.append(MediaHelper.decodeText(".eqfg?"));
        sb.append("200");
        AppLog.logInfo(MediaHelper.decodeText("fs/HcegWpkv{Dgcwv{UFM"), sb.toString());

        CameraState.Callback callback = this.callback;
        if (callback != null) {
            // The listener runs before ready is set, so reading CameraState.ready inside onResult
            // still gives the earlier value.
            callback.onResult(true);
        }

        CameraState.ready = true;
        int idFront = CameraIdResolver.idFor(1);
        int idBack = CameraIdResolver.idFor(0);
        HashMap<Integer, CameraFacing> map = CameraState.cameraFacing;
        // Back is written after front, so if idFor returns the same id for 1 and 0 the entry ends
        // as CAMERA_BACK.
        map.put(idFront, CameraFacing.CAMERA_FRONT);
        map.put(idBack, CameraFacing.CAMERA_BACK);
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        CameraState.ready = false;
        CameraState.Callback callback = this.callback;
        if (callback != null) {
            callback.onResult(false);
        }
        String tag = AppLog.debugTag;
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("tgikuvgtHwHckngf gttEqfg<"));
        sb.append(errorCode);
        sb.append(MediaHelper.decodeText(".gttOui<"));
        sb.append(errorMessage);
        AppLog.logError(MediaHelper.decodeText("fs/HcegWpkv{Dgcwv{UFM"), sb.toString());
        // The same code and message that were logged are also passed on for reporting.
        AppHelper.reportValue(MediaHelper.decodeText("tgikuvgtHwHckngf"), errorCode, errorMessage);
    }

    public CameraStartCallback(CameraState.Callback listener) {
        this.callback = listener;
    }
}
