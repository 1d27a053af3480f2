/*
 * Holds the table name for music rows.
 */
package com.meldedor.videocall.lib_commons.model;

public final class MusicInfoKt {
    public static final String TABLE_MUSIC_INFO = "music_info";
}
