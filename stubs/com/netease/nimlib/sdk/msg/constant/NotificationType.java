// Stand-in for the NetEase IM SDK: the kind of a notification message.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined(-1),
    NetCallBill(1),
    ChatRoomMemberIn(2),
    ChatRoomMemberExit(3);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
