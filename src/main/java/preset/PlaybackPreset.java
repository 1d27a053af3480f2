package preset;

/**
 * Final subclass of BasePreset with only a no-argument constructor.
 */
public final class PlaybackPreset extends BasePreset {
    public PlaybackPreset() {
        throw null;
    }
}
