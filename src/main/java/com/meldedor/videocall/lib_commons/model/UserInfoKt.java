/*
 * Names the database table that stores user info records.
 */
package com.meldedor.videocall.lib_commons.model;

public final class UserInfoKt {
    public static final String TABLE_USER_INFO = "user_info";
}
