/*
 * Result value that packs a 12-bit status and three 16-bit fields into one long and unpacks them
 * through the MediaInfo getters.
 */
package app.media3;

import config.ConfigListener;
import status.StatusCode;
import graph.core.MediaInfo;

public abstract class ResultCode implements MediaInfo, ConfigListener {

    public final long code;

    public ResultCode(StatusCode status, short rotation, short width, short height) {
        this(status.getRotation(), rotation, width, height);
    }

    // packs a 12-bit status and three 16-bit values into one long
    public ResultCode(long duration, short rotation, short width, short height) {
        // Layout is bits 48-59 for duration, 32-47 for rotation, 16-31 for width and 0-15 for
        // height: duration 1, rotation 0, width 2, height 3 gives 0x0001000000020003. Higher bits
        // of duration are dropped, so 0x1001 is stored as 1.
        code = (((long) duration & 0xFFFL) << 48) |
                ((long) rotation & 0xFFFFL) << 32 |
                ((long) width & 0xFFFFL) << 16 |
                ((long) height & 0xFFFFL);
    }

    @Override
    public final boolean isKeyFrame() {
        // Compares only the 12-bit field in bits 48-59 with that of SUCCESS.
        return getRotation() == StatusCode.SUCCESS.getRotation();
    }

    @Override
    public final short getWidth() {
        // Masking before the cast restores negative shorts: a width of -1 is stored as 0xFFFF and
        // read back as -1.
        return (short) ((code >> 16) & 0xFFFFL);
    }

    @Override
    public final short getHeight() {
        return (short) (code & 0xFFFFL);
    }

    @Override
    public final short getRotation() {
        return (short) ((code >> 48) & 0xFFFL);
    }

    @Override
    public final long getDurationUs() {
        return code;
    }

    @Override
    public final short getFormat() {
        // Returns the field stored from the constructor's rotation argument, bits 32-47.
        return (short) ((code >> 32) & 0xFFFFL);
    }

    @Override
    public final String toString() {
        return java.lang.Long.toString(code);
    }
}
