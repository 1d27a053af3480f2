// Stand-in for the NetEase IM UI kit: what the message panels ask of the screen that hosts a conversation.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel(boolean collapse);

    boolean isLongClickEnabled();

    void onFindMessageDraft(IMMessage message);

    boolean saveMessageDraft(IMMessage message);

    void setCallFrom();

    boolean isMessageHideTime(IMMessage message);

    void resendMessage(IMMessage message);
}
