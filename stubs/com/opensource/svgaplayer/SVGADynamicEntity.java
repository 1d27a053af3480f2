// Stand-in for SVGAPlayer's SVGADynamicEntity: the images and texts that replace named slots of a movie.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;

public class SVGADynamicEntity {
    /** Replacement images by slot key. */
    public final HashMap<String, Bitmap> n = new HashMap<>();
    /** Replacement texts, laid out, by slot key. */
    public final HashMap<String, StaticLayout> z = new HashMap<>();
    /** Set when the texts changed since the last draw. */
    public boolean aG;

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        n.put(forKey, bitmap);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        aG = true;
        z.put(forKey, layoutText);
    }

    public void clearDynamicObjects() {
        aG = true;
        n.clear();
        z.clear();
    }
}
