package maps;

/** Map helpers of the app. */
public final class MapUtils {
    private MapUtils() {}

    /** Initial capacity for a hash map that is to hold {@code expectedSize} entries without rehashing (load factor 0.75). */
    public static int growCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
