/*
 * Abstract base that LivePreset and PlaybackPreset extend.
 */
package preset;

public abstract class BasePreset {
    public BasePreset() {
        throw null;
    }
}
