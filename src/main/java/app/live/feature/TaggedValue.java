/*
 * A final ArrayWriter subtype that passes an id and a value to its parent.
 */
package app.live.feature;

import app.ui.base.ArrayWriter;

public final class TaggedValue extends ArrayWriter {
    public TaggedValue(int id, Object value) {
        super(id, value);
    }
}
