/*
 * Its constructor instantiates an AudioMixProcessor and a MixerRenderer; the class declares no
 * fields.
 */
package preset;

import render.MixerRenderer;

import processor.AudioMixProcessor;

public final class LiveStreamPreset {
    public LiveStreamPreset() {
        new AudioMixProcessor("LiveStreamMixerAudioMixProcessor");
        new MixerRenderer();
    }
}
