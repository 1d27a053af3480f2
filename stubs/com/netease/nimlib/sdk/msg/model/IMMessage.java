// Stand-in for the NetEase IM SDK: a message of a P2P or team session.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends NIMMessage, Serializable {
    @Override
    String getUuid();

    @Override
    String getSessionId();

    @Override
    SessionTypeEnum getSessionType();

    @Override
    MsgTypeEnum getMsgType();

    @Override
    String getContent();

    @Override
    MsgAttachment getAttachment();

    /** The attachment as JSON text, or the raw text when no parser could read it. */
    String getAttachStr();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgDirectionEnum getDirect();

    void setDirect(MsgDirectionEnum direct);

    @Override
    String getFromAccount();

    void setFromAccount(String account);

    @Override
    long getTime();

    @Override
    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    String getPushContent();

    void setPushContent(String pushContent);

    @Override
    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> pushPayload);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum attachStatus);

    int getSubtype();

    void setSubtype(int subtype);

    /** Text a server-side hook attached to the message; null when there is none. */
    String getCallbackExtension();

    /** The client type of the sender's device. */
    int getFromClientType();
}
