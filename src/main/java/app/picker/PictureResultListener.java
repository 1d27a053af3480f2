package app.picker;

import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * The picture picker's result listener (onStart, onResult, onCancel) under the name the pick
 * callbacks import; it is the selector library's OnResultCallbackListener.
 */
public interface PictureResultListener extends OnResultCallbackListener {
    /** The user asked to pick again (AvatarInfoActivity opens the cropping picker). */
    default void onReselect() {
    }
}
