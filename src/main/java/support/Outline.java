package support;

/** Character step of the hidden layout tags (app/ui/binding/ItemBinding2): returns {@code value + base} (no shift), so the caller gets its character back. */
public final class Outline {
    private Outline() {}

    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }
}
