// Stand-in for SVGAPlayer's SVGAVideoEntity: the header, image table and sprite keys of a parsed SVGA movie.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SVGAVideoEntity {
    public final String version;
    public final double width;
    public final double height;
    public final int FPS;
    public final int frames;
    /** Decoded images by key; a key whose bytes are no bitmap is left out. */
    public final Map<String, Bitmap> images;
    /** Image key of each sprite, in drawing order. */
    public final List<String> spriteKeys;
    private Function0<Unit> onReady;

    public SVGAVideoEntity(String version, double width, double height, int fps, int frames,
                           Map<String, Bitmap> images, List<String> spriteKeys) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.FPS = fps;
        this.frames = frames;
        this.images = Collections.unmodifiableMap(new HashMap<>(images));
        this.spriteKeys = Collections.unmodifiableList(spriteKeys);
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    /** Playing time of one pass in milliseconds. */
    public long getDurationMillis() {
        return FPS <= 0 ? 0L : frames * 1000L / FPS;
    }

    /** Stores the action run once the entity is ready for playback. */
    public void prepare(Function0<Unit> onReady) {
        this.onReady = onReady;
    }

    /** The stored ready action, or one that does nothing. */
    public static Function0<Unit> i(SVGAVideoEntity entity) {
        Function0<Unit> action = entity.onReady;
        return action != null ? action : () -> Unit.INSTANCE;
    }

    /** Recycles the decoded bitmaps. */
    public void clear() {
        for (Bitmap bitmap : images.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + width + "x" + height + ", fps=" + FPS + ", frames=" + frames
                + ", images=" + images.size() + ", sprites=" + spriteKeys.size() + ")";
    }
}
