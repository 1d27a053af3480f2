// Stand-in for Jetpack Compose's Density under its mangled name (Compose is not on the class path): bC() is the font scale.
package j4;

public interface K {
    float bC();
}
