// Stand-in for the NetEase IM SDK: the parameters of a paged history query.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class GetMessagesDynamicallyParam implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;

    public GetMessagesDynamicallyParam(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public QueryDirectionEnum getDirection() {
        return direction;
    }

    public void setDirection(QueryDirectionEnum direction) {
        this.direction = direction;
    }
}
