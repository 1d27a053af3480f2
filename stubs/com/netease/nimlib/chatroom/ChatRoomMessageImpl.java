// Stand-in for the NetEase IM SDK: the chat room message object the builder creates.
package com.netease.nimlib.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.List;

/**
 * Keeps a chat room message's extension and recipient list in plain fields, with the session type
 * fixed to ChatRoom.
 */
public class ChatRoomMessageImpl extends IMMessageImpl implements ChatRoomMessage {
    private ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
    private List<String> toAccounts;

    public ChatRoomMessageImpl(String roomId, MsgTypeEnum msgType) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType);
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension;
    }

    @Override
    public List<String> getToAccounts() {
        return toAccounts;
    }

    @Override
    public void setToAccounts(List<String> accounts) {
        this.toAccounts = accounts;
    }
}
