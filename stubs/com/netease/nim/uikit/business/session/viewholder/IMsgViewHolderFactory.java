// Stand-in for the NetEase IM UI kit: picks the row view holder class of a message.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMsgViewHolderFactory {
    /** A MsgViewHolderBase subclass; null falls back to the registered holders. */
    Class<?> getViewHolderClass(IMMessage message);
}
