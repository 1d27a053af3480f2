/*
 * Holds a bag code, name and resource item; the four-argument constructor swaps in defaults for
 * the fields flagged in a bit mask.
 */
package app.avatar.view;

import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

public final class BagItemInfo {
    public final String bagCode;
    public final String bagName;
    public final BagResItem item;

    public BagItemInfo() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields take defaults: two new empty strings
        // and a null item.
        this((String) null, (String) null, (BagResItem) null, 7);
    }

    public BagItemInfo(String bagCode, String bagName, BagResItem bagResItem, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            bagCode = new String(new char[0]);
        }
        if ((defaultsMask & 2) != 0) {
            bagName = new String(new char[0]);
        }
        if ((defaultsMask & 4) != 0) {
            bagResItem = null;
        }
        this.bagCode = bagCode;
        this.bagName = bagName;
        this.item = bagResItem;
    }
}
