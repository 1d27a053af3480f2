// Stand-in for Jetpack Compose ui-text's generic (named) font family (Compose is not on the class path).
package androidx.compose.ui.text.font;

/** A system font family known by its name, e.g. "sans-serif". */
public final class NamedFontFamily {
    private final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
