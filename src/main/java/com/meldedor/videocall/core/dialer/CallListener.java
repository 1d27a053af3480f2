/*
 * Declares four void callbacks that take primitive and String arguments and return nothing;
 * DialerService in the same package implements all four.
 */
package com.meldedor.videocall.core.dialer;

public interface CallListener {
    void onCallState(int state);
    void onEventReceived(String eventType, long ts);
    void onStatusUpdate(long version, String state, long timestamp, boolean updated, float confidence);
    void onDetailsChanged(double randomness, double proximity, long seed, String destination, boolean mixGenerated, String creationSource, String creationLocation, String reference, double accuracy);
}
