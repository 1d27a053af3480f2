/*
 * Gift constants: table and tab names, send-mode strings, and string codes for where a gift send
 * started.
 */
package com.meldedor.videocall.lib_commons.model;

public final class GiftModelKt {
    public static final String TAB_GIFT_BAG = "bag";
    /**
     * Stored as a float, so arithmetic with it is done in floating point.
     */
    public static final float LUCKY_GIFT_WON_MUL_MODULUS = (float)10000;
    public static final String TABLE_GIFT_INFO = "gift_info";
    public static final String TYPE_SEND_GIFT_SINGLE = "single";
    public static final String TYPE_SEND_GIFT_MULTIPLE_USER_ON_MIC = "multiple_user_on_mic";
    /**
     * Source codes are the decimal strings one through six, not ints, so compare them as strings.
     */
    public static final String SEND_GIFT_FROM_GIFT_PANEL = "1";
    public static final String SEND_GIFT_FROM_WANT = "2";
    public static final String SEND_GIFT_FROM_WISH = "3";
    public static final String SEND_GIFT_FROM_GAME_SHARE = "4";
    public static final String SEND_GIFT_FROM_USER_INFO_CRUSH = "5";
    public static final String SEND_GIFT_FROM_IM_CRUSH = "6";
    public static final String FROM_GIFT_GUIDE = "gift_guide";
    public static final String SEND_BAG_GIFT_ERROR = "1101";

}
