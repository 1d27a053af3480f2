/*
 * Defines the lucky-gift reward levels as ordered ints: none 0, small 1, big 2 and super 3.
 */
package com.meldedor.videocall.lib_commons.model.gift;

public final class StreamerGiftKt {
    public static final int LUCKY_BIG_REWARD = 2;
    public static final int LUCKY_NO_REWARD = 0;
    public static final int LUCKY_SMALL_REWARD = 1;
    public static final int LUCKY_SUPER_REWARD = 3;
}
