/*
 * A final ArrayWriter subtype built from an id and a value, which is null when omitted.
 */
package app.live.feature;

import app.ui.base.ArrayWriter;

public final class TaggedEntry extends ArrayWriter {
    public TaggedEntry(int id) {
        super(id, null);
    }

    public TaggedEntry(int id, Object value) {
        super(id, value);
    }
}
