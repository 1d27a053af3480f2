package support;

import app.crypto.StringTable;

/** Hidden text of app/ui10/ClickHandler's page links, handed back as StringTable.decodeText gives it (unchanged). */
public final class Strings {
    private Strings() {}

    public static String decodeText(String text) {
        return StringTable.decodeText(text);
    }
}
