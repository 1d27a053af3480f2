/*
 * Gives the sentinel value used to mark a level as invalid.
 */
package com.meldedor.videocall.lib_commons.model;

public final class UserPropertiesKt {
    public static final int INVALID_LEVEL = -1;
}
