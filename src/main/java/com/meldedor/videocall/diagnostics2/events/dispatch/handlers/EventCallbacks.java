/*
 * Declares the three callbacks that EventHandlerService implements: an input handler taking many
 * primitive settings, a state reset and an action handler.
 */
package com.meldedor.videocall.diagnostics2.events.dispatch.handlers;

public interface EventCallbacks {
    public void handleInput(boolean flush, boolean strict, boolean add, int ms, double offset, String appKey, long userId, boolean enableDebug, long recordTime);
    public void resetState();
    public void handleAction(double speed, double bitrate, int ms, String prop);
}
