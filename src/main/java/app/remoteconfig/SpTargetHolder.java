/*
 * Pairs a fixed class-name string with a LazyValue built over RemoteConfigImplLoader.INSTANCE;
 * each holder creates its own LazyValue.
 */
package app.remoteconfig;

import app.util6.LazyValue;

public final class SpTargetHolder {

    public final String targetClassName;
    public final LazyValue lazyTarget;

    public SpTargetHolder() {
        this.targetClassName = "com.meldedor.lib.nettier.utils.TargetSp";
        this.lazyTarget = new LazyValue<>(RemoteConfigImplLoader.INSTANCE);
    }
}
