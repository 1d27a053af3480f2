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

    /**
     * Starts the single crop of the picked {@code path}. The stand-in has no crop engine, so the picked
     * media (the entry of e5 with that path, else one made from it) is handed on uncropped.
     */
    public void startSingleCrop(String path, String mimeType) {
        LocalMedia picked = null;
        for (LocalMedia media : e5) {
            if (path.equals(media.az())) {
                picked = media;
            }
        }
        if (picked == null) {
            picked = new LocalMedia(path, mimeType, 0);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        eK(result);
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
