// Stand-in for PictureSelector v2's custom camera screen: uses the system camera.
package com.luck.picture.lib;

import android.os.Bundle;

public class PictureCustomCameraActivity extends PictureBaseActivity {
    public static int b2;

    /** Set when the app settings were opened for a missing permission. */
    public boolean bC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openSystemCamera();
        }
    }
}
