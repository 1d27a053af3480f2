package com.meldedor.videocall.diagnostics4;

/**
 * Call-end callback that DiagnosticService receives.
 */
public interface CallNotifier {
    void onCallEnded();
}
