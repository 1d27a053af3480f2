// Stand-in for the NetEase IM SDK: the message object the builders create and the store keeps.
package com.netease.nimlib.session;

import com.netease.nimlib.core.SdkCore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage {
    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String fromAccount;
    private long time;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private int subtype;
    private String callbackExtension;
    private int fromClientType;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.uuid = UUID.randomUUID().toString().replace("-", "");
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = System.currentTimeMillis();
        this.fromAccount = SdkCore.getAccount();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    /** True when the message counts toward the receiver's unread number. */
    public boolean countsAsUnread() {
        return config == null || config.enableUnreadCount;
    }

    /** The message as JSON text, the form used for the last message of a cloud session. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", uuid);
            json.put("session", sessionId);
            json.put("sessionType", sessionType != null ? sessionType.getValue() : SessionTypeEnum.P2P.getValue());
            json.put("type", msgType != null ? msgType.getValue() : MsgTypeEnum.undef.getValue());
            json.put("from", fromAccount);
            json.put("time", time);
            json.put("subtype", subtype);
            json.putOpt("content", content);
            json.putOpt("attach", getAttachStr());
            json.putOpt("callbackExt", callbackExtension);
            if (remoteExtension != null) {
                json.put("remoteExt", new JSONObject(remoteExtension));
            }
            if (pushPayload != null) {
                json.put("pushPayload", new JSONObject(pushPayload));
            }
            json.putOpt("pushContent", pushContent);
        } catch (JSONException ignored) {
            // Only non-finite numbers make org.json throw; the fields above never hold one.
        }
        return json.toString();
    }

    /** Rebuilds a message from toJson text; null when the text is not a message. */
    public static IMMessageImpl fromJson(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            IMMessageImpl message = new IMMessageImpl(json.optString("session", null),
                    SessionTypeEnum.typeOfValue(json.optInt("sessionType", SessionTypeEnum.P2P.getValue())),
                    MsgTypeEnum.typeOfValue(json.optInt("type", MsgTypeEnum.text.getValue())));
            String uuid = json.optString("uuid", null);
            if (uuid != null) {
                message.uuid = uuid;
            }
            message.fromAccount = json.optString("from", null);
            message.time = json.optLong("time", message.time);
            message.subtype = json.optInt("subtype", 0);
            message.content = json.optString("content", null);
            message.callbackExtension = json.optString("callbackExt", null);
            message.pushContent = json.optString("pushContent", null);
            message.remoteExtension = toMap(json.optJSONObject("remoteExt"));
            message.pushPayload = toMap(json.optJSONObject("pushPayload"));
            String attach = json.optString("attach", null);
            message.attachStr = attach;
            if (attach != null && message.msgType == MsgTypeEnum.custom) {
                message.attachment = SdkCore.parseAttachment(attach);
            }
            String account = SdkCore.getAccount();
            boolean mine = account != null && account.equals(message.fromAccount);
            message.direct = mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
            message.status = mine ? MsgStatusEnum.success : MsgStatusEnum.unread;
            return message;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    public static String toStringSimple(IMMessageImpl message) {
        if (message == null) {
            return "null";
        }
        return "IMMessage{uuid=" + message.uuid + ", session=" + message.sessionId + ", type=" + message.msgType + "}";
    }

    @Override
    public String toString() {
        return "IMMessage{uuid=" + uuid + ", session=" + sessionId + "/" + sessionType + ", type=" + msgType
                + ", from=" + fromAccount + ", direct=" + direct + ", status=" + status + ", time=" + time
                + ", content=" + content + ", attach=" + getAttachStr() + "}";
    }
}
