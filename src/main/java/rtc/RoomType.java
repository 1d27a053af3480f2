/*
 * Room kinds, each carrying the int code from 1 to 3 that getType returns.
 */
package rtc;

public enum RoomType {
    VIDEO_CALL(1),
    LIVE(2),
    VOICE_CHAT(3);

    private final int type;

    RoomType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
