/*
 * Builds a picker request around one PictureSelectionConfig taken from PictureSelectionConfig.i(),
 * lets callers adjust it, then launches the picker. startPicker chooses between showing a choice
 * dialog on Android 13 and later and starting one of four picker activities. It starts that
 * activity from the held fragment when one is still referenced, otherwise from the activity. The
 * image engine and result listener are written to static fields of PictureSelectionConfig, so they
 * are shared by every selection.
 */
package app.picture.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.picker.PictureResultListener;
import imageengine.AppImageEngine;

public final class PictureSelectorBuilder {
    /**
     * Its activityRef and fragmentRef are read only at launch, so if the activity has been
     * cleared, startPicker does nothing.
     */
    public final ActivityFragmentHolder activityHolder;

    public final PictureSelectionConfig config;

    public PictureSelectorBuilder(ActivityFragmentHolder activityHolder2, int chooseType) {
        this.activityHolder = activityHolder2;
        // Every setter below changes this same config object, so they must be called before
        // startPicker.
        this.config = PictureSelectionConfig.i();
        this.config.chooseMode = chooseType;
    }

    public final void applyImageEngine() {
        AppImageEngine engine = AppImageEngine.ImageEngineHolder.instance;
        // imageEngine is static, so this assignment affects every selection; it is written only
        // when a different engine is set.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
    }

    public final void setSingleDirectReturn(boolean enabled) {
        PictureSelectionConfig config = this.config;
        int selectionMode = config.selectionMode;
        // Direct return only applies to single selection and excludes the original-image toggle.
        config.isSingleDirectReturn = selectionMode == 1 && enabled;
        // Example: selectionMode 1 with enabled true sets direct return and forces
        // isOriginalControl to false; selectionMode 2, or enabled false, clears direct return and
        // leaves isOriginalControl unchanged.
        config.isOriginalControl = (selectionMode != 1 || !enabled) && config.isOriginalControl;
    }

    public final void startPicker(Boolean showChoiceDialog, final PictureResultListener resultListener) {
        Class cls;
        Activity activity = this.activityHolder.activityRef.get();
        if (activity != null) {
            PictureSelectionConfig config = this.config;
            if (config != null) {
                boolean isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                // showChoiceDialog is unboxed here on Android 13 and later, so a null value
                // throws; in the dialog branch the static listener is not set and no activity is
                // started.
                if (isTiramisu && showChoiceDialog.booleanValue() && config.chooseMode == 1 && config.isCamera) {
                    PickerUtils.showChoiceDialog(activity, true, new PathCallbackAdapter(this, resultListener));
                    return;
                }
                // get() on a fresh WeakReference returns the listener itself, so the static field
                // keeps a strong reference to it.
                PictureSelectionConfig.listener = (PictureResultListener) new WeakReference(resultListener).get();
                config.isCallbackMode = true;
                // Order of precedence: custom camera, then the empty camera activity, then WeChat
                // style, then the default; e.g. camera true, isUseCustomCamera false and
                // isWeChatStyle true selects PictureSelectorCameraEmptyActivity.
                if (config.camera && config.isUseCustomCamera) {
                    cls = PictureCustomCameraActivity.class;
                } else if (config.camera) {
                    cls = PictureSelectorCameraEmptyActivity.class;
                } else if (config.isWeChatStyle) {
                    cls = PictureSelectorWeChatStyleActivity.class;
                } else {
                    cls = PictureSelectorActivity.class;
                }
                Intent intent = new Intent(activity, cls);
                Reference reference = this.activityHolder.fragmentRef;
                Fragment fragment = reference != null ? (Fragment) reference.get() : null;
                if (fragment != null) {
                    fragment.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
            }
        }
    }

    public final void setAspectRatio(int num, int denominator) {
        // Example: setAspectRatio(16, 9) stores 16 as x and 9 as y.
        this.config.aspect_ratio_x = num;
        this.config.aspect_ratio_y = denominator;
    }

    // Opens the camera directly instead of the gallery.
    public PictureSelectorBuilder(ActivityFragmentHolder activityHolder2, int chooseType, int cameraFlag) {
        this.activityHolder = activityHolder2;
        this.config = PictureSelectionConfig.i();
        // Setting camera makes startPicker choose one of the two camera activities over the
        // gallery ones.
        this.config.camera = true;
        this.config.chooseMode = chooseType;
    }

    public final void forResult(PictureResultListener listener) {
        // Passing TRUE allows the Android 13 choice dialog whenever chooseMode is 1 and isCamera
        // is set.
        startPicker(Boolean.TRUE, listener);
    }
}
