package app.beauty2;

import beautyparams.BeautyParams;

/**
 * The scaled kind of SetterMap entry: one instance per index (0 to 7), bound to
 * FaceBeautyManager.sharedFilter. Which params field an index writes is shown only by the hidden
 * feature names, so no index has a write yet and setValue changes nothing.
 */
public final class ScaledSetter implements FaceBeautyManager.ValueSetter {

    public final BeautyParams target;

    public final int index;

    public ScaledSetter(BeautyParams target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void setValue(double value) {
    }
}
