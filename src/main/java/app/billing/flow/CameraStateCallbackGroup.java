/*
 * Fans each CameraDevice state event out to a list of callbacks in list order, with
 * NoOpStateCallback instances dropped once at construction.
 */
package app.billing.flow;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CameraStateCallbackGroup extends CameraDevice.StateCallback {
    /**
     * Filled only in the constructor, so later changes to the list passed in do not reach it.
     */
    public final ArrayList<CameraDevice.StateCallback> callbacks=new ArrayList<>();

    public CameraStateCallbackGroup(ArrayList<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback callback : callbacks) {
            // The instanceof check also drops subclasses of NoOpStateCallback.
            if (!(callback instanceof  NoOpStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // An exception thrown by one callback stops delivery to the rest for that event; the other
        // three methods loop the same way.
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }
}
