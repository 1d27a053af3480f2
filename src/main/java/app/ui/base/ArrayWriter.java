/*
 * Fills an Object array slot by slot, with index marking the next free slot. Another constructor
 * takes the start index from an integer tag on a camera image and keeps the image itself as
 * buffer.
 */
package app.ui.base;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public class ArrayWriter {

    public ArrayWriter(int index, Object buffer) {
        this.index = index;
        this.buffer = buffer;
    }

    public ArrayWriter(ImageProxy imageProxy, String tag) {
        ImageInfo imageInfo = imageProxy.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer tagIndex = (Integer) imageInfo.getTagBundle().getTag(tag);
        if (tagIndex == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        this.index = tagIndex.intValue();
        this.buffer = imageProxy;
    }

    public void append(Object obj) {
        // Writes stop silently at capacity: with the default 256 slots and index 255, one append
        // fills slot 255 and sets index to 256, and every later append is dropped.
        if (this.index < ((Object[]) this.buffer).length) {
            ((Object[]) this.buffer)[this.index] = obj;
            this.index++;
        }
    }

    public int index;
    public final Object buffer;

    public ArrayWriter() {
        this.buffer = new Object[256];
    }
}
