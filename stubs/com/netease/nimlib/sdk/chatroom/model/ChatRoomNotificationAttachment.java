// Stand-in for the NetEase IM SDK: the payload of a chat room notification, such as members coming in or leaving.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(NotificationType type, List<String> targets, List<String> targetNicks) {
        this.type = type;
        this.targets = targets != null ? new ArrayList<>(targets) : null;
        this.targetNicks = targetNicks != null ? new ArrayList<>(targetNicks) : null;
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", type != null ? type.getValue() : NotificationType.undefined.getValue());
            if (targets != null) {
                json.put("target", new JSONArray(targets));
            }
            if (targetNicks != null) {
                json.put("tarNick", new JSONArray(targetNicks));
            }
        } catch (JSONException ignored) {
            // Only non-finite numbers make org.json throw; none are written here.
        }
        return json.toString();
    }
}
