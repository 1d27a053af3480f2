package preset;

import render.MixerRenderer;

import processor.MixProcessor;

public final class LiveStreamPreset {
    public LiveStreamPreset() {
        new MixProcessor("LiveStreamMixerAudioMixProcessor");
        new MixerRenderer();
    }
}
