package app.beauty2;

import beautyparams.BeautyParams;

/**
 * The toggle kind of SetterMap entry: one instance per index (0 to 6), bound to
 * FaceBeautyManager.sharedFilter. Which params field an index writes is shown only by the hidden
 * feature names, so no index has a write yet and setValue changes nothing.
 */
public final class ToggleSetter implements FaceBeautyManager.ValueSetter {

    public final BeautyParams target;

    public final int index;

    public ToggleSetter(BeautyParams target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void setValue(double value) {
    }
}
