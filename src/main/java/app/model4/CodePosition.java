package app.model4;

/**
 * One sticker of the beauty panel's sticker list (IconTextAdapter rows): its icon and the string
 * resource of its name, 0 for the entry that has none.
 */
public final class CodePosition {
    /** Drawable of the icon. */
    public final int code;
    /** String resource of the name (IconTextAdapter reads it under this name). */
    public final int position;

    public CodePosition(int code, int position) {
        this.code = code;
        this.position = position;
    }

    /** The name's string resource, as BeautyFragment reports it. */
    public int getValue() {
        return position;
    }
}
