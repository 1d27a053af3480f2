/*
 * Declares three playback callbacks (start, scale change, call quality). PlaybackActivity
 * implements them, and its handlers ignore every argument.
 */
package com.meldedor.videocall.ui2;

public interface PlaybackListener 
{
    void onPlaybackStarted(boolean booleanParam1, int intParam2, String stringParam3, double doubleParam4, int intParam5);
    void onScaleChanged(float floatParam1, float floatParam2);
    void onCallQualityChanged(boolean booleanParam1, int intParam2, String stringParam3, float floatParam4);
}
