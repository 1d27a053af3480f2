// Stand-in for PictureSelector v2's camera-only screen: opens the system camera.
package com.luck.picture.lib;

import android.os.Bundle;

public class PictureSelectorCameraEmptyActivity extends PictureBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openSystemCamera();
        }
    }
}
