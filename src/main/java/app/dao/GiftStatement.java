package app.dao;

import app.crypto.MediaHelper;
import pA.bI;
import pA.ca;

/**
 * Its SQL text comes from MediaHelper.decodeText on each call to n().
 */
public final class GiftStatement extends ca {

    public GiftStatement(bI database) {
        super(database);
    }

    @Override
    public final String n() {
        MediaHelper.decodeText("FGNGVG HTQO ikhvakphq");
        return MediaHelper.decodeText("FGNGVG HTQO ikhvakphq");
    }
}
