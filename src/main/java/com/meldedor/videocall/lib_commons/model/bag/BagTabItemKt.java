/*
 * Names the two animation resource type strings, mp4 and svga.
 */
package com.meldedor.videocall.lib_commons.model.bag;

public final class BagTabItemKt {
    public static final String ANIM_TYPE_MP4 = "mp4";
    public static final String ANIM_TYPE_SVGA = "svga";
}
