// Stand-in for the NetEase IM UI kit: a row for a message no registered holder can show.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.custom.UnknownMsgProvider;

public class MsgViewHolderUnknown extends MsgViewHolderText {
    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    /** The attachment's own description when it has one, else a generic one. */
    @Override
    protected String getDisplayText() {
        Object attachment = message.getAttachment();
        if (attachment instanceof UnknownMsgProvider) {
            String tips = ((UnknownMsgProvider) attachment).getUnsupportedTips();
            if (tips != null) {
                return tips;
            }
        }
        return "[Unsupported message]";
    }
}
