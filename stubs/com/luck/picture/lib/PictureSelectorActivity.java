// Stand-in for PictureSelector v2's PictureSelectorActivity: hands the choice to the system picker.
package com.luck.picture.lib;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.FolderPopupWindow;

import java.util.ArrayList;

public class PictureSelectorActivity extends PictureBaseActivity {
    public static int fE;

    /** The albums. */
    public final FolderPopupWindow dQ = new FolderPopupWindow();
    /** The media picked so far. */
    public final ArrayList<LocalMedia> e5 = new ArrayList<>();
    /** Set while the app settings were opened from a permission prompt. */
    public boolean fj;
    /** Plays audio previews. */
    public MediaPlayer dS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openSystemPicker();
        }
    }

    /** Takes a picture or video instead of picking one. */
    public void fG() {
        openSystemCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dS != null) {
            dS.release();
            dS = null;
        }
    }
}
