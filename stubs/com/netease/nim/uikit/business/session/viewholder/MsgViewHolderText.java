// Stand-in for the NetEase IM UI kit: a row showing the message text.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        int pad = ScreenUtil.dip2px(10);
        bodyTextView.setPadding(pad, pad / 2, pad, pad / 2);
        bodyTextView.setMaxWidth(ScreenUtil.screenWidth * 2 / 3);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        bodyTextView.setTextColor(context.getColor(isReceivedMessage() ? options.messageLeftTxtColor : options.messageRightTxtColor));
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        String content = message.getContent();
        return content != null ? content : "";
    }
}
