// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): the sound-effect player (no audio device).
package io.agora.rtc2;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos);

    int stopEffect(int soundId);

    int stopAllEffects();
}
