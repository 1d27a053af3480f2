/*
 * Declares one void callback taking three numeric values and a flag.
 */
package com.meldedor.videocall.diagnostics5;

public interface SampleListener {

    void onSample(double kbps, float rttMs, boolean simulcast, float jitterMs);
}
