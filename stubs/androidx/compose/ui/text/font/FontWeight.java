// Stand-in for Jetpack Compose ui-text's FontWeight (Compose is not on the class path).
package androidx.compose.ui.text.font;

/** A font weight from 1 to 1000; 400 is normal. */
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight DEFAULT = new FontWeight(400);

    private final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
