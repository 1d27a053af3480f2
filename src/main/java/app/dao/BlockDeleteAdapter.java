package app.dao;

import app.crypto.MediaHelper;

/**
 * Supplies the statement that BlockDao2.deleteAll() executes; it binds no parameters before
 * running it.
 */
public final class BlockDeleteAdapter extends pA.ca {
    public BlockDeleteAdapter(pA.bI __db) {
        super(__db);
    }

    @Override
    public final String n() {
        MediaHelper.decodeText("FGNGVG HTQO dnqemawugt");
        return MediaHelper.decodeText("FGNGVG HTQO dnqemawugt");
    }
}
