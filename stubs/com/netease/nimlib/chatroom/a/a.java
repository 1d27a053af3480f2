// Stand-in for the NetEase IM SDK: vendor-internal chat room link events, held only as far as the app's calls need.
package com.netease.nimlib.chatroom.a;

public final class a {
    private int lastEvent;
    private int lastArg;

    /** Keeps the latest link event. */
    public static void i(a link, int event, int arg) {
        link.lastEvent = event;
        link.lastArg = arg;
    }

    /** Forgets the latest link event. */
    public static void n(a link) {
        link.lastEvent = 0;
        link.lastArg = 0;
    }

    public int getLastEvent() {
        return lastEvent;
    }

    public int getLastArg() {
        return lastArg;
    }
}
