/*
 * Holds one Agora audio effect manager reference in a final field for passing between components.
 */
package app.rtc.events;

import io.agora.rtc2.IAudioEffectManager;

public final class AudioEffectManagerHolder {

    public final IAudioEffectManager audioEffectManager;

    public AudioEffectManagerHolder(IAudioEffectManager audioEffectManager) {
        this.audioEffectManager = audioEffectManager;
    }
}
