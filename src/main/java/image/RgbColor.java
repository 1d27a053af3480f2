/*
 * RGB triple whose equality and hash depend only on its three int components; no range is enforced
 * on them.
 */
package image;

public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;
    public RgbColor(int r, int g, int b) {
        this.red = r;
        this.green = g;
        this.blue = b;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match and then equal red, green and blue.
        return obj != null
                && RgbColor.class == obj.getClass()
                && this.red == ((RgbColor) obj).red
                && this.green == ((RgbColor) obj).green
                && this.blue == ((RgbColor) obj).blue;
    }
    @Override
    public final int hashCode() {
        // Base-31 combination; for example (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        return (((this.red * 31) + this.green) * 31) + this.blue;
    }
}
