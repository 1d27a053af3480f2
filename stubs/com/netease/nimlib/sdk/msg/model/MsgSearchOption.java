// Stand-in for the NetEase IM SDK: the options of a message search.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgSearchOption implements Serializable {
    private String searchContent;
    /** QUERY_OLD lists newest first, QUERY_NEW oldest first. */
    private QueryDirectionEnum order = QueryDirectionEnum.QUERY_OLD;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public QueryDirectionEnum getOrder() {
        return order;
    }

    public void setOrder(QueryDirectionEnum order) {
        this.order = order;
    }
}
