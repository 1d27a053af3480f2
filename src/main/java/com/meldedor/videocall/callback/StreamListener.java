/*
 * Declares callbacks for stream configuration and metadata, plus a start method with no arguments.
 */
package com.meldedor.videocall.callback;

public interface StreamListener {

    void onStreamConfigured(double bitrate, boolean sps, int keyInt, boolean sble, int ws, double delta, long seed, float v);

    void onMetadata(float ecu, float ibr, float avb, double ts, String rtt, long pl, String ext);

    void start();
}
