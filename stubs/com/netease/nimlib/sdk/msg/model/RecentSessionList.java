// Stand-in for the NetEase IM SDK: one page of the cloud session list.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentSessionList implements Serializable {
    private final boolean hasMore;
    private final List<RecentSession> sessionList;

    public RecentSessionList(boolean hasMore, List<RecentSession> sessionList) {
        this.hasMore = hasMore;
        this.sessionList = sessionList != null ? sessionList : new ArrayList<>();
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<RecentSession> getSessionList() {
        return sessionList;
    }
}
