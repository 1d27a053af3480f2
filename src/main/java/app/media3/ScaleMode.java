/*
 * Three ways of fitting content into a target size.
 */
package app.media3;

public enum ScaleMode {
    /**
     * 拉伸到适合大小
     */
    FILL,

    /**
     * 铺满大小再裁剪
     */
    CENTER_CROP,

    /**
     * 保持宽高比（有截取）
     */
    KEEP_ASPECT
}
