package preset;

/**
 * Final class with only a no-argument constructor and no fields.
 */
public final class PresetHolder {
    public PresetHolder() {
        throw null;
    }
}
