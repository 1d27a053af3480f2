/*
 * Single-method callback receiving a session state as eight separate values.
 */
package com.meldedor.videocall.diagnostics4;

public interface SessionStateListener {
    void onSessionState(boolean enabled, float progress, long timestamp, boolean visible, String label, boolean active, boolean muted, double value);
}
