/*
 * Builds the camera catalog at construction: it lists the device's camera IDs and stores one
 * CameraHandle per ID in cameras, keyed by that ID, with every handle sharing one
 * DefaultCameraRegistry. Access failures reach the caller as CameraUnavailableException.
 */
package app.billing.flow;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.core.util.Preconditions;

import cameracompat.CameraManagerAccess;
import cameracompat.CameraManagerWrapper;
import cameraconfig.CameraCatalog;
import registry.DefaultCameraRegistry;
import threading.MainThread;
import util.Converters;

import java.util.HashMap;

public final class CameraProvider implements CameraCatalog {

  public final HashMap cameras;
  public final CameraRegistry cameraRepository;

  public CameraProvider(@NonNull Context context, Object cameraManagerCompatImpl)
          throws CameraUnavailableException {
    this.cameraRepository = new DefaultCameraRegistry();
    this.cameras = new HashMap();

    CameraManagerWrapper cameraManagerCompat;
    // A passed CameraManagerWrapper is used as given; any other object, null included, leads to a
    // new wrapper built from the context and the main-thread handler.
    if(cameraManagerCompatImpl instanceof CameraManagerWrapper){
      cameraManagerCompat=(CameraManagerWrapper)cameraManagerCompatImpl;
    }else{
      cameraManagerCompat = CameraManagerWrapper.from(context, MainThread.handler());
    }

    context = Preconditions.checkNotNull(context);
    try {
      // The cast requires the wrapper's impl to be a CameraManagerAccess; a mismatch throws
      // ClassCastException, which this try does not catch.
      CameraManagerAccess managerAccess = (CameraManagerAccess) cameraManagerCompat.impl;
      String[] cameraIds;
      try {
        cameraIds = managerAccess.cameraManager.getCameraIdList();
      } catch (CameraAccessException e) {
        // Converted to the compat type so that the outer catch turns it into
        // CameraUnavailableException.
        throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
      }
      for (String id : cameraIds) {
        cameras.put(id, new CameraHandle(context, id, cameraManagerCompat, cameraRepository));
      }
    } catch (CameraAccessExceptionCompat e) {
      throw Converters.toUnavailableException(e);
    }
  }
  
}
