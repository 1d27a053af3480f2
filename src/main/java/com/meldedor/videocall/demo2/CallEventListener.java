/*
 * Declares nine callback methods with no bodies, so an implementer must supply each one. Most take
 * long runs of numeric, boolean and string arguments whose meaning the interface itself does not
 * fix. It holds no state and sets no order in which the callbacks arrive.
 */
package com.meldedor.videocall.demo2;

/**
 * Abstraction for call event callbacks.
 */
public interface CallEventListener {
    /**
     * The only callback whose parameters carry descriptive names; the others use numbered names.
     */
    void onTimingTick(long tsMillis, double scale, long duration);

    /**
     * The only callback that takes no arguments.
     */
    void onRefreshRequested();
    
    void onLabelChanged(float param1, String param2,
                        long param3, long param4, double param5, String param6,
                        long param7, long param8, String param9);
    
    void onGridUpdated(int param1, int param2, int param3,
                       double param4, boolean param5, double param6, String param7,
                       int param8, boolean param9);
    
    void onSizeChanged(int param1, int param2, boolean param3, double param4, float param5);
    
    void onProgressUpdated(double param1, float param2, long param3, double param4);
    
    void onPlaybackChanged(double param1, boolean param2, long param3, float param4,
                           int param5, double param6, long param7, long param8);
    
    void onStateChanged(float param1, boolean param2, boolean param3, boolean param4,
                        int param5, boolean param6, long param7, int param8);
    
    void onCounterUpdated(long param1, int param2, long param3, float param4,
                          int param5, double param6, int param7);
}
