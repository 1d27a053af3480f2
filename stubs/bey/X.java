// Stand-in for VAP's mix Resource (one replaceable text or image slot) under the short name its callers use.
package bey;

import android.graphics.Bitmap;

public class X {
    /** The slot's tag, as written in the video's config. */
    public final String i;
    /** The image fetched for the slot, if any. */
    public Bitmap n;

    public X(String tag) {
        this.i = tag;
    }
}
