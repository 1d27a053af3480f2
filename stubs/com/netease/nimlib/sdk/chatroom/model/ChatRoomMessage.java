// Stand-in for the NetEase IM SDK: a message of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface ChatRoomMessage extends IMMessage {
    /** The sender's nick and avatar as given when the sender entered the room. */
    ChatRoomMessageExtension getChatRoomMessageExtension();

    /** Limits delivery to these accounts; null sends to the whole room. */
    List<String> getToAccounts();

    void setToAccounts(List<String> accounts);
}
