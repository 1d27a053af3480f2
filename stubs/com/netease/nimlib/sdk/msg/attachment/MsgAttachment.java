// Stand-in for the NetEase IM SDK: the structured payload of a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The payload as JSON text; send is true when the text is built for sending. */
    String toJson(boolean send);
}
