// Stand-in for the NetEase IM SDK: turns the JSON text of a custom payload back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
