package app.preview;

/**
 * 分辨率值对象：宽 × 高像素。
 * 设计：纯数据容器，无行为逻辑。
 */
public final class Resolution {

    /** 宽度像素。 */
    public final int width;

    /** 高度像素。 */
    public final int height;

    public Resolution(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * 返回 "宽x高" 形式的字符串。
     *
     * @return 格式化的分辨率字符串
     */
    @Override
    public final String toString() {
        // For width 1280 and height 720, this returns "1280x720".
        return width + "x" + height;
    }
}
