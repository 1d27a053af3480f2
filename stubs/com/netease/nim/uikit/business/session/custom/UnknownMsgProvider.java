// Stand-in for the NetEase IM UI kit: an attachment that can describe itself when no view can show it.
package com.netease.nim.uikit.business.session.custom;

public interface UnknownMsgProvider {
    String getUnsupportedTips();
}
