// Stand-in for PictureSelector v2's OnResultCallbackListener: told what the user picked, or that the picker was left.
package com.luck.picture.lib.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnResultCallbackListener {
    void onResult(List<LocalMedia> result);

    void onCancel();

    /** The picker opened. */
    default void onStart() {
    }

    /** The picker opened (the name some callers use). */
    default void onPictureStart() {
    }

    /** A prompt of the picker is being closed by the user. */
    default void onDismissRequested() {
    }

    /** The user asked for the camera. */
    default void onCameraEvent() {
    }
}
