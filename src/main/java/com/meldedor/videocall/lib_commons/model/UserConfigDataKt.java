/*
 * Holds the three photo wall config option codes, numbered 1 to 3.
 */
package com.meldedor.videocall.lib_commons.model;

public final class UserConfigDataKt {
    public static final int PHOTO_WALL_CONFIG_OPTION_ALL = 1;
    public static final int PHOTO_WALL_CONFIG_OPTION_LAN = 2;
    public static final int PHOTO_WALL_CONFIG_OPTION_COU = 3;
}
