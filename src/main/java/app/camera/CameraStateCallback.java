/*
 * Bridges Camera2 device callbacks into a suspended coroutine that waits for a camera device. When
 * the camera opens, the device is stored on the owning CameraThread and becomes the continuation's
 * result. On an error, an analytics event is sent, the device is cleared and closed, and the
 * continuation fails with a RuntimeException carrying a reason text. On a disconnect, the device
 * is only cleared and closed. The owner and the continuation are the state shared with the caller.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import logger.HashCombiner;

import app.analytics.EventReporter2;

import app.crypto.MediaHelper;

import activity.CommonHelper;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;

import app.ui4.AppLog;

import kotlin.Result;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraThread owner;
    public final CancellableContinuation<CameraDevice> continuation;
    @Override
    public final void onOpened( CameraDevice cameraDevice) {
        // Stored before resuming so that code running after the suspension already sees
        // owner.cameraDevice set.
        this.owner.cameraDevice = cameraDevice;
        AppLog.logAppError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), MediaHelper.decodeText("qpQrgpgf"));
        // The opened device object itself is the successful result handed to the waiting
        // coroutine.
        this.continuation.resumeWith(cameraDevice);
    }
    @Override
    public final void onError( CameraDevice cameraDevice, int errorCode) {
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("cevkqpatgeqtf"));
        // Nested helper calls put the string and error-code parameters on the event, and the key
        // string they return is reused for the camera id on the next line.
        String cameraIdKey = CommonHelper.putIntAndGet(errorCode, eventReporter2, HashCombiner.putStringParam("ecogtcagttqt", eventReporter2, MediaHelper.decodeText("uwdacevkqp"), "gttqt"), "ekf");
        eventReporter2.putParam(cameraIdKey, this.owner.cameraId);
        // The front or back choice is sent as the text form of the boolean.
        eventReporter2.putParam(MediaHelper.decodeText("tgxgtug"), String.valueOf(this.owner.useFrontCamera));
        EventReporter2.sendDefault(eventReporter2, false, 3);
        // Cleared before closing so the owner never keeps a reference to a closed device.
        this.owner.cameraDevice = null;
        cameraDevice.close();
        String reason;
        // Codes 1 to 5 follow the CameraDevice.StateCallback error constants: camera in use, max
        // cameras in use, disabled, device error and service error. Any other code falls through
        // to the default reason text; for example, code 4 fails the first three tests and takes
        // the device branch.
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode != 3) {
                    if (errorCode != 4) {
                        if (errorCode != 5) {
                            reason = MediaHelper.decodeText("Wpmpqyp");
                        } else {
                            reason = MediaHelper.decodeText("Hcvcn *ugtxkeg+");
                        }
                    } else {
                        reason = MediaHelper.decodeText("Hcvcn *fgxkeg+");
                    }
                } else {
                    reason = MediaHelper.decodeText("Fgxkeg rqnke{");
                }
            } else {
                reason = MediaHelper.decodeText("Oczkowo ecogtcu kp wug");
            }
        } else {
            reason = MediaHelper.decodeText("Ecogtc kp wug");
        }
        // The message joins decoded fragments with the device id, the numeric code and the chosen
        // reason.
        Throwable error = new RuntimeException(MediaHelper.decodeText("Ecogtc ") + cameraDevice.getId() + MediaHelper.decodeText(" gttqt< *") + errorCode + MediaHelper.decodeText("+ ") + reason);
        AppLog.logError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), MediaHelper.decodeText("ecogtc gttqt ").concat(reason));
        CancellableContinuation<CameraDevice> continuation = this.continuation;
        // The isActive check skips resuming when the continuation was already resumed or
        // cancelled, since resuming it a second time throws.
        if (continuation.isActive()) {
            continuation.resumeWith(new kotlin.Result.Failure(error));
        }
    }
    @Override
    public final void onDisconnected( CameraDevice cameraDevice) {
        // Cleared before closing, as in onError, but no event is sent and the continuation is not
        // resumed here.
        this.owner.cameraDevice = null;
        AppLog.logAppError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), MediaHelper.decodeText("ecogtc ") + cameraDevice.getId() + MediaHelper.decodeText(" jcu dggp fkueqppgevgf"));
        cameraDevice.close();
    }
    public CameraStateCallback(CameraThread cameraThread, CancellableContinuation<CameraDevice> cancellableContinuation) {
        this.owner = cameraThread;
        this.continuation = cancellableContinuation;
    }
}
