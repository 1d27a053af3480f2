package com.meldedor.videocall.diagnostics4;

/**
 * Call-end callback that DiagnosticService receives.
 */
public interface CallNotifier {
    void onCallEnded();

    void onCallStateUpdated(long timestamp, String callState, double peer, boolean mics, boolean box);
}
