/*
 * Wraps a width and height in an android Size and caches its longer and shorter sides. For
 * example, both 1920x1080 and 1080x1920 give maxDimension 1920 and minDimension 1080, so toString
 * reads the same for either orientation.
 */
package app.camera;

import android.util.Size;

import activity.MiscUtils;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public final class PreviewSize {
    public final Size size;
    public final int maxDimension;
    public final int minDimension;
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // decode the label character by character
        char[] chars = new char[10];
        // Each character with code 33 to 127 is remapped through shiftMod, wrapped into 0 to 93
        // and moved back up by 33. Other characters are copied unchanged.
        for (int index = 0; index < 10; index++) {
            int ch = "UoctvUk|g*".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        MiscUtils.appendChars(chars, stringBuilder);
        // The label is followed by the max side, 'x', the min side and a closing ')'.
        return HelperFunctions.appendAndBuild(stringBuilder.append(this.maxDimension).append('x'), this.minDimension, ')');
    }
    public PreviewSize(int width, int height) {
        Size newSize = new Size(width, height);
        this.size = newSize;
        int maxDim = Math.max(newSize.getWidth(), this.size.getHeight());
        this.maxDimension = maxDim;
        int minDim = Math.min(this.size.getWidth(), this.size.getHeight());
        this.minDimension = minDim;
    }
}
