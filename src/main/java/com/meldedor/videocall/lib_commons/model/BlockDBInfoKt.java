/*
 * Holds the table name used for blocked user rows.
 */
package com.meldedor.videocall.lib_commons.model;

public final class BlockDBInfoKt {
    public static final String TABLE_BLOCK_USER = "block_user";

}
