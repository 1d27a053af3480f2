package com.android.billingclient.api;

/** The program's pay-SDK status that R8 placed in this package: the order's pay type and client type (SdkConfig.buildStatus). */
public final class b9_2 {
    /** Sent as pay_type. */
    public final String i;
    /** Sent as client_type. */
    public final String n;

    public b9_2(String i, String n) {
        this.i = i;
        this.n = n;
    }
}
