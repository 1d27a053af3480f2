package com.meldedor.videocall.lib_commons.model;

public final class MeetMatchDataKt {
    /**
     * These must stay equal to the field defaults in MeetMatchData.
     */
    public static final int CALL_PRICE_DEFAULT = 45;
    public static final int DISPLAY_CALL_PRICE_DEFAULT = 2700;
}
