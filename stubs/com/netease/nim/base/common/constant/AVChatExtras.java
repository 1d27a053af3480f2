// Stand-in for the NetEase IM UI kit: intent extra keys of the call screens.
package com.netease.nim.base.common.constant;

public final class AVChatExtras {
    /** The account of the other party. */
    public static final String EXTRA_ACCOUNT = "account";

    private AVChatExtras() {
    }
}
