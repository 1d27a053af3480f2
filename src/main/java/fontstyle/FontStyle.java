package fontstyle;

import app.crypto.StringTable;

/**
 * The typefaces a DtTextView can take: value is the dtFontStyle attribute's number, assetPath the
 * font file in the app's assets (kept hidden as the tab fonts in app.widget.TabFonts are).
 */
public enum FontStyle {
    Regular(0, "hqpvu1hqpvapqtocn0vvh"),
    Bold(1, "hqpvu1hqpvadqnf0qvh");

    private final int value;
    private final String assetPath;

    FontStyle(int value, String assetPath) {
        this.value = value;
        this.assetPath = assetPath;
    }

    public final int getValue() {
        return value;
    }

    public final String getAssetPath() {
        return StringTable.decodeText(assetPath);
    }
}
