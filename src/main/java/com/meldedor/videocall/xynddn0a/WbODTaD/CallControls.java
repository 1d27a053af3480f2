/*
 * Declares the call controls that a service implements: start, mute and volume each take a fixed
 * list of numeric and flag arguments, while endCall takes none.
 */
package com.meldedor.videocall.xynddn0a.WbODTaD;

public interface CallControls {
    void startCall(float speechSpeedWpm, String voicePitchHz,
                   int maxRetries, float intonationScore,
                   float volumePeak, double ambientNoiseDb);

    void endCall();

    void setMuted(long eventCode, boolean triggered);

    void adjustVolume(double deviceTemp, int modelId,
                      float brightnessLux, float srWpm,
                      float confidenceScore, boolean triggered,
                      float sentenceBreakDuration);
}
