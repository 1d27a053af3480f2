// Stand-in for PictureSelector v2's WeChat-style preview screen.
package com.luck.picture.lib;

public class PictureSelectorPreviewWeChatStyleActivity extends PicturePreviewActivity {
    /** Set when the pages are opened from the bottom gallery. */
    public boolean cw;
    /** Set when the first grid cell is the camera, which shifts positions by one. */
    public boolean dS;
    /** The album being shown. */
    public String ei;

    /** Whether a media item of {@code folderName} belongs to the album {@code currentFolder}. */
    public boolean gA(String folderName, String currentFolder) {
        return folderName != null && currentFolder != null && folderName.equals(currentFolder);
    }
}
