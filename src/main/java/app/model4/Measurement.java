package app.model4;

/**
 * One filter in the beauty panel's filter list (FaceBeautyConfig.getBeautyItems): its stored
 * intensity, icon, filter name and name text.
 */
public final class Measurement {
    /** The filter intensity; the panel writes the slider value back here. */
    public double weight;
    public final int icon;
    /** The filter name the beauty engine knows it by ("origin" is the no-filter entry). */
    public final String label;
    /** String resource of the shown name. */
    public final int rank;

    public Measurement(double weight, int icon, String label, int rank) {
        this.weight = weight;
        this.icon = icon;
        this.label = label;
        this.rank = rank;
    }

    /** The icon's drawable resource (OptionAdapter reads it under this name). */
    public int count() {
        return icon;
    }
}
