/*
 * Holds the name of the account info database table.
 */
package com.meldedor.videocall.lib_commons.model;

public final class AccountInfoKt {
    public static final String TABLE_ACCOUNT_INFO = "account_info";

}
