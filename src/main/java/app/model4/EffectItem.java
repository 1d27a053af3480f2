package app.model4;

/**
 * One face-shape or skin slider of the beauty panel (FaceBeautyManager.createFilterItems): the
 * intensity name it sets, its name text and the icons shown at and away from the default level.
 */
public final class EffectItem {
    /** The intensity name that FaceBeautyManager.getIntensity/setIntensity take. */
    public final String name;
    /** String resource of the shown name. */
    public final int nameRes;
    /** Drawable shown while the intensity stays at its default level. */
    public final int rank;
    /** Drawable shown once the intensity differs from the default. */
    public final int weight;
    /** Set for the items that only the advanced beauty mode offers. */
    public final boolean advanced;

    public EffectItem(int nameRes, int rank, int weight, String name) {
        this(name, nameRes, rank, weight, false);
    }

    public EffectItem(String name, int nameRes, int rank, int weight, boolean advanced) {
        this.name = name;
        this.nameRes = nameRes;
        this.rank = rank;
        this.weight = weight;
        this.advanced = advanced;
    }

    /** The same as {@link #name}, under the name OptionAdapter reads. */
    public String getLabel() {
        return name;
    }

    /** The name's string resource (OptionAdapter reads it under this name). */
    public int count() {
        return nameRes;
    }
}
