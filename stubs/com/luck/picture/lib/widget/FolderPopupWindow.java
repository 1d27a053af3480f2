// Stand-in for PictureSelector v2's FolderPopupWindow: holds the album list the picker shows.
package com.luck.picture.lib.widget;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderPopupWindow {
    private final List<LocalMediaFolder> folders = new ArrayList<>();

    public void bindFolder(List<LocalMediaFolder> folderList) {
        folders.clear();
        if (folderList != null) {
            folders.addAll(folderList);
        }
    }

    /** All albums. */
    public List<LocalMediaFolder> E() {
        return folders;
    }

    /** The album at {@code position}, or null. */
    public LocalMediaFolder n(int position) {
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }
}
