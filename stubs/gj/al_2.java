// Stand-in for Jetpack Compose's Modifier under its mangled name (Compose is not on the class path): i.n is the empty modifier.
package gj;

public interface al_2 {
    int i_5 = 0;

    final class i implements al_2 {
        public static final al_2 n = new i();

        private i() {
        }
    }
}
