// Stand-in for the NetEase IM SDK: vendor-internal team member key, held only as far as the app's calls need.
package com.netease.nimlib.team;

public final class g {
    public final String teamId;
    public final String account;

    public g(String teamId, String account) {
        this.teamId = teamId;
        this.account = account;
    }

    @Override
    public String toString() {
        return teamId + "|" + account;
    }
}
