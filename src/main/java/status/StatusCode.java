package status;

import graph.core.MediaInfo;

/**
 * Result of a media node's step. As a MediaInfo it carries only its code: getRotation gives the 12 status bits that
 * app.media3.ResultCode packs (ResultCode.isKeyFrame compares them with SUCCESS's), and it describes no frame.
 * The codes are GUESSES (only the names are in the tree).
 */
public enum StatusCode implements MediaInfo {
    SUCCESS(0),
    DEVICE_ERROR(1),
    CODEC_ERROR(2),
    INPUT_DATA_ERROR(3),
    PARAMETER_ERROR(4),
    STATE_ERROR(5);

    private final short code;

    StatusCode(int code) {
        this.code = (short) code;
    }

    /** The status code (the name ResultCode and the renderers read it under). */
    @Override
    public short getRotation() {
        return code;
    }

    @Override
    public boolean isKeyFrame() {
        return this == SUCCESS;
    }

    @Override
    public short getWidth() {
        return 0;
    }

    @Override
    public short getHeight() {
        return 0;
    }

    @Override
    public short getFormat() {
        return 0;
    }

    /** The code in ResultCode's packing (status bits at the top). */
    @Override
    public long getDurationUs() {
        return ((long) code & 0xFFFL) << 48;
    }
}
