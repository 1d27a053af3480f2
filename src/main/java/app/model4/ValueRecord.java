package app.model4;

/**
 * One style of the beauty panel's style list (RoomSnapshot.tags): the effect id the style applies,
 * its icon and the string resource of its name.
 */
public final class ValueRecord {
    /** The effect id handed to applyEffect. */
    public final String title;
    /** Drawable of the icon. */
    public final int index;
    /** String resource of the name. */
    public final int limit;

    public ValueRecord(String title, int index, int limit) {
        this.title = title;
        this.index = index;
        this.limit = limit;
    }

    /** The name's string resource, as the panel reports it. */
    public int getSize() {
        return limit;
    }
}
