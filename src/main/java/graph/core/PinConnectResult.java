/*
 * Lists the outcomes of an attempt to link two pins. Each outcome carries a short code, 0 to 21 in
 * declaration order, that getValue returns. fromMediaFormatResult turns a format-matcher result
 * into one of these outcomes. isConnected treats only CONNECTED_SUCCESS as a link.
 */
package graph.core;

import app.media3.MediaFormatMatcher;

public enum PinConnectResult {
    CONNECTED_FAILED((short) 0),
    CONNECTED_SUCCESS((short) 1),
    NODE_STATE_NOT_MATCHED((short) 2),
    CHANNEL_NOT_MATCHED((short) 3),
    BIT_WIDTH_NOT_MATCHED((short) 4),
    SAMPLE_RATE_NOT_MATCHED((short) 5),
    ALLOCATOR_NOT_CREATED((short) 6),
    MAJOR_TYPE_NOT_MATCHED((short) 7),
    FORMAT_TYPE_NOT_OFFER((short) 8),
    FORMAT_TYPE_NOT_MATCHED((short) 9),
    EXTRA_DATA_NOT_OFFER((short) 10),
    RANGE_NOT_SPECIFIC((short) 11),
    RANGE_INVALIDATE((short) 12),
    EGL_CONTEXT_INVALIDATE((short) 13),
    SUB_TYPE_NOT_MATCHED((short) 14),
    PIN_TYPE_NOT_MATCHED((short) 15),
    PIN_ALREADY_CONNECTED((short) 16),
    UPSTREAM_INPUT_PIN_NOT_CONNECTED((short) 17),
    NO_AVAILABLE_OUTPUT_PIN((short) 18),
    NO_AVAILABLE_INPUT_PIN((short) 19),
    ENGINE_STATE_NOT_MATCHED((short) 20),
    NODE_NOT_IN_GRAPH((short) 21);

    /**
     * Codes equal the declaration position, from 0 for CONNECTED_FAILED to 21 for
     * NODE_NOT_IN_GRAPH. Inserting a constant in the middle would shift nothing here, since each
     * code is written out explicitly.
     */
    private final short mValue;

    PinConnectResult(short value) {
        this.mValue = value;
    }

    /**
     * Maps each matcher result with a counterpart to it. For example,
     * MEDIA_FORMAT_CHANNEL_NOT_MATCHED becomes CHANNEL_NOT_MATCHED. Any other matcher value falls
     * to the default and becomes CONNECTED_FAILED, so outcomes such as EXTRA_DATA_NOT_OFFER never
     * come from this method. A null argument throws NullPointerException at the switch.
     */
    public static PinConnectResult fromMediaFormatResult(MediaFormatMatcher.MatchResult value) {
        switch (value) {
            case MEDIA_FORMAT_MATCHED:
                return CONNECTED_SUCCESS;
            case MEDIA_FORMAT_MATCHED_FAILED:
                return CONNECTED_FAILED;
            case MEDIA_FORMAT_SUB_TYPE_NOT_MATCHED:
                return SUB_TYPE_NOT_MATCHED;
            case MEDIA_FORMAT_BIT_WIDTH_NOT_MATCHED:
                return BIT_WIDTH_NOT_MATCHED;
            case MEDIA_FORMAT_SAMPLE_RATE_NOT_MATCHED:
                return SAMPLE_RATE_NOT_MATCHED;
            case MEDIA_FORMAT_CHANNEL_NOT_MATCHED:
                return CHANNEL_NOT_MATCHED;
            case MEDIA_FORMAT_MAJOR_TYPE_NOT_MATCHED:
                return MAJOR_TYPE_NOT_MATCHED;
            case MEDIA_FORMAT_FORMAT_TYPE_NOT_SPECIFIC:
                return FORMAT_TYPE_NOT_OFFER;
            case MEDIA_FORMAT_RANGE_INVALIDATE:
                return RANGE_INVALIDATE;
            default:
                return CONNECTED_FAILED;
        }
    }

    /**
     * Compares by identity. Every failure reason, including state mismatches, gives false.
     */
    public static boolean isConnected(PinConnectResult value) {
        return value == CONNECTED_SUCCESS;
    }

    public short getValue() {
        return this.mValue;
    }
}
