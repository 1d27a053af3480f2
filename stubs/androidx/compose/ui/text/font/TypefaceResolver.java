// Stand-in for Jetpack Compose ui-text's platform typeface lookup (Compose is not on the class path).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

/** Turns a family, weight and style (0 normal, 1 italic) into an Android Typeface. */
public interface TypefaceResolver {
    Typeface resolveTypeface(NamedFontFamily fontFamily, FontWeight fontWeight, int fontStyle);

    Typeface resolveFallbackTypeface(FontWeight fontWeight, int fontStyle);
}
