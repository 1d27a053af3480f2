/*
 * Mutable message settings with a fixed push action, whose defaults are chosen by constructor
 * flags.
 */
package app.model3;

import app.push.action.PushAction;

public final class MessageOptions {
    public String title;
    public String summary;
    public String note;
    public Integer count;
    public MessageType messageType;
    public final PushAction channel;

    public MessageOptions(PushAction channel, int flags) {
        if ((flags & 32) != 0) {
            channel = null;
        }
        title = null;
        summary = (flags & 2) != 0 ? "" : null;
        note = null;
        count = null;
        messageType = (flags & 16) != 0 ? MessageType.IM : null;
        this.channel = channel;
    }

    public MessageOptions() {
        // Flags 63 include bits 2, 16 and 32, so summary is empty, type is IM, channel is null and
        // the rest are null.
        this(null, 63);
    }
}
