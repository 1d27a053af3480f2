// Stand-in for the NetEase IM SDK: login is accepted for any account with a token; no server checks it.
package com.netease.nimlib.core;

import com.netease.nimlib.chatroom.ChatRooms;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class AuthServiceImpl implements AuthService {
    @Override
    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        final CallResult<LoginInfo> result = new CallResult<>();
        SdkCore.runOnMain(() -> SdkCore.login(info, result));
        return result;
    }

    @Override
    public void logout() {
        SdkCore.runOnMain(() -> {
            ChatRooms.exitAll();
            SdkCore.logout();
        });
    }
}
