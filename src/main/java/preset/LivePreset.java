package preset;

/**
 * Final subclass of BasePreset with only a no-argument constructor.
 */
public final class LivePreset extends BasePreset {
    public LivePreset() {
        throw null;
    }
}
