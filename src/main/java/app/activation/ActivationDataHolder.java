package app.activation;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Process-wide holder of the current ActivationData; config stays null until one is set. */
public final class ActivationDataHolder {
    public static final Lazy<ActivationDataHolder> instanceDelegate = LazyKt.lazy(ActivationDataHolder::new);

    public ActivationData config;

    public static final class Companion {
        private Companion() {
        }

        public static ActivationDataHolder getInstance() {
            return instanceDelegate.getValue();
        }
    }
}
