/*
 * Declares four stream callbacks for buffer updates, stream errors, codec readiness and stream
 * start. Every argument is a positional primitive or string, so the declared order is the whole
 * contract.
 */
package com.meldedor.videocall.listener2;

public interface StreamEventListener 
{
    void onBufferUpdated(double doubleParam1, float floatParam2, long longParam3, long longParam4);
    void onStreamError(double doubleParam1, double doubleParam2, long longParam3, double doubleParam4, float floatParam5, String stringParam6);
    void onCodecReady(double doubleParam1, String stringParam2, long longParam3);
    void onStreamStarted(long longParam1, String stringParam2, double doubleParam3, boolean booleanParam4, boolean booleanParam5, String stringParam6);
}
