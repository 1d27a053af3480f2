// Stand-in for the NetEase IM SDK: vendor-internal request, held only as far as the app's calls need.
package com.netease.nimlib.biz.e;

public final class a_2 {
    public final int command;

    public a_2(int command) {
        this.command = command;
    }
}
