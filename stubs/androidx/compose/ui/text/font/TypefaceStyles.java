// Stand-in for Jetpack Compose ui-text's Android typeface style helper (Compose is not on the class path).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public final class TypefaceStyles {
    private TypefaceStyles() {}

    /** Typeface.BOLD from weight 600 up, ITALIC for style 1, both, or NORMAL. */
    public static int typefaceStyle(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight != null && fontWeight.getWeight() >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) return Typeface.BOLD_ITALIC;
        if (bold) return Typeface.BOLD;
        if (italic) return Typeface.ITALIC;
        return Typeface.NORMAL;
    }
}
