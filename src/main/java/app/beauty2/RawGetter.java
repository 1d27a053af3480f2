package app.beauty2;

import beautyparams.BeautyParams;

/**
 * The raw kind of GetterMap entry: one instance per index (0 to 6), bound to
 * FaceBeautyManager.sharedFilter. Which params field an index reads is shown only by the hidden
 * feature names, so no index has a read yet and getValue gives 0.0, the value getIntensity gives
 * for an unknown name.
 */
public final class RawGetter implements FaceBeautyManager.ValueGetter {

    public final BeautyParams target;

    public final int index;

    public RawGetter(BeautyParams target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public double getValue() {
        return 0.0;
    }
}
