/*
 * Declares five peer-side callbacks: a joining peer, media configuration, a latency reading, an
 * added remote stream and a resolution change. Each receives only positional primitive and string
 * values, so implementers and callers must keep the declared argument order exactly.
 */
package com.meldedor.videocall.listener2;

public interface PeerEventListener 
{
    void onPeerJoined(String stringParam1, String stringParam2);
    void onMediaConfigured(int intParam1, boolean booleanParam2, boolean booleanParam3, double doubleParam4, boolean booleanParam5, boolean booleanParam6, long longParam7);
    void onLatencyMeasured(double doubleParam1, boolean booleanParam2);
    void onRemoteStreamAdded(int intParam1, long longParam2, int intParam3, String stringParam4, long longParam5, boolean booleanParam6, String stringParam7, double doubleParam8);
    void onResolutionChanged(float floatParam1, long longParam2, float floatParam3, long longParam4, double doubleParam5, int intParam6);
}
