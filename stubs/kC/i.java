// Stand-in for Jetpack Compose's font-scale converter under its mangled name (Compose is not on the class path): maps a size in sp to dp.
package kC;

public interface i {
    float i(float sp);
}
