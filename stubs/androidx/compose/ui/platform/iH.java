// Stand-in for the Jetpack Compose UI type under the mangled name app.internal.c4 implements (Compose is not on the class path); c4 implements none of its members, so it declares none.
package androidx.compose.ui.platform;

public interface iH {
}
