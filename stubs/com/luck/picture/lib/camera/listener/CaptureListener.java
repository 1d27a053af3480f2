// Stand-in for PictureSelector v2's CaptureListener: told when the capture button takes a picture or records.
package com.luck.picture.lib.camera.listener;

public interface CaptureListener {
    void takePictures();

    void recordStart();

    void recordEnd(long time);

    void recordShort(long time);

    void recordError();
}
