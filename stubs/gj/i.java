// Stand-in for Jetpack Compose's combined modifier under its mangled name (Compose is not on the class path): outer applies before inner.
package gj;

public final class i implements al_2 {
    public final al_2 outer;
    public final al_2 inner;

    public i(al_2 outer, al_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
