/*
 * Declares one void callback taking three strings, an int, a float and a flag.
 */
package com.meldedor.videocall.diagnostics5;

public interface TraceListener {

    void onTraceEvent(String key, int salt, String label, float amplitude, String mode, boolean forced);
}
