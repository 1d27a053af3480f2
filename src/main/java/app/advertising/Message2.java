/*
 * Describes a message by name, payload type, encryption, compression and persistence flags, and a
 * list of action types. Two factories fix some flags per payload type.
 */
package app.advertising;

import java.util.ArrayList;
import java.util.Arrays;
import tracking.ActionType;

public final class Message2 {

    public final String name;
    public final PayloadType type;
    public final boolean encrypted;
    public final boolean compressed;
    public final boolean persistent;
    /**
     * A raw list copied from the varargs array, so later writes to that array don't reach it. It
     * is empty when no actions are passed.
     */
    public final ArrayList parts;

    public Message2(final String name, final PayloadType type, final boolean encrypted, final boolean compressed, final boolean persistent, final ActionType... array) {
        this.name = name;
        this.type = type;
        this.encrypted = encrypted;
        this.compressed = compressed;
        this.persistent = persistent;
        this.parts = new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Always encrypted: b sets compressed and b2 sets persistent.
     */
    public static Message2 data(final String s, final boolean b, final boolean b2, final ActionType... array) {
        return new Message2(s, PayloadType.Data, true, b, b2, array);
    }

    /**
     * Never persistent: b sets encrypted and b2 sets compressed.
     */
    public static Message2 envelope(final String s, final boolean b, final boolean b2, final ActionType... array) {
        return new Message2(s, PayloadType.Envelope, b, b2, false, array);
    }
}
