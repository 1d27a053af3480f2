/*
 * Declares an event class that carries no instance data.
 */
package com.meldedor.videocall.lib_commons.model;

public final class CustomSeatMsgEvent {
    public static final int $stable = 0;
}
