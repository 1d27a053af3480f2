package app.proxy;

import app.camera2.CameraController;
import app.rtc.events.RtcCallManager;

/**
 * Holds the object that ProxyHandler forwards calls to. It is fixed at construction.
 */
public final class ServiceWrapper {
   public final CameraController delegate;

   public ServiceWrapper(RtcCallManager delegate) {
      this.delegate = delegate;
   }
}
