/*
 * Declares three media callbacks, for volume, bitrate and frame reception, each receiving only
 * positional primitive values.
 */
package com.meldedor.videocall.listener2;

public interface MediaEventListener 
{
    void onVolumeChanged(double doubleParam1);
    void onBitrateChanged(boolean booleanParam1, int intParam2, long longParam3, int intParam4);
    void onFrameReceived(double doubleParam1, boolean booleanParam2, int intParam3, boolean booleanParam4);
}
