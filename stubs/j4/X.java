// Stand-in for Jetpack Compose's switch that turns non-linear font scaling off, under its mangled name (Compose is not on the class path): off, so large font scales may use a converter.
package j4;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class X {
    public static final Lazy<Boolean> i = LazyKt.lazyOf(Boolean.FALSE);

    private X() {
    }
}
