// Stand-in for PictureSelector v2's PictureSelectionConfig: the one shared set of picker options.
package com.luck.picture.lib.config;

import android.app.Dialog;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PictureSelectionConfig {
    /** Media kinds for chooseMode. */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    /** selectionMode values. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Told the outcome of the current picker. */
    public static OnResultCallbackListener listener;
    /** Loads pictures for the picker screens. */
    public static ImageEngine imageEngine;

    /** Holds the shared instance. */
    public static final class n {
        public static final PictureSelectionConfig i = new PictureSelectionConfig();

        private n() {
        }
    }

    public int chooseMode = TYPE_IMAGE;
    public int selectionMode = MULTIPLE;
    public int maxSelectNum = 9;
    public boolean camera;
    public boolean isCamera = true;
    public boolean isUseCustomCamera;
    public boolean isWeChatStyle;
    public boolean isSingleDirectReturn;
    public boolean isOriginalControl;
    public boolean isCallbackMode;
    public boolean isCompress;
    public int compressQuality = 80;
    public int minimumCompressSize = 100;
    public String compressSavePath;
    public String renameCompressFileName;
    public boolean focusAlpha;
    public boolean isGif;
    public boolean enableCrop;
    public boolean rotateEnabled = true;
    public boolean freeStyleCropEnabled;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public int videoQuality = 1;
    public int videoMinSecond;
    public int videoMaxSecond;
    public int recordVideoSecond = 60;
    public int buttonFeatures;
    public boolean enPreviewVideo;
    public float filterFileSize;
    public long sizeLimit;
    public boolean isQuickCapture;
    public boolean isMaxSelectEnabledMask;
    public boolean isCameraAroundState;
    public boolean isAndroidQChangeWH;
    public boolean isAndroidQChangeVideoWH;
    public int upResId;
    public int downResId;
    /** Where the camera writes; a content Uri on newer systems. */
    public String cameraPath;
    /** The prompt being shown, if any. */
    public Dialog dialog;
    /** Keeps the picker open after a prompt. */
    public boolean keepOpen;

    private PictureSelectionConfig() {
    }

    /** The shared instance, reset to the defaults. */
    public static PictureSelectionConfig i() {
        PictureSelectionConfig config = n.i;
        config.reset();
        return config;
    }

    private void reset() {
        PictureSelectionConfig defaults = new PictureSelectionConfig();
        for (java.lang.reflect.Field field : PictureSelectionConfig.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.set(this, field.get(defaults));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
