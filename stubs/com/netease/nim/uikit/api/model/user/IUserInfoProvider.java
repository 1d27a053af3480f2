// Stand-in for the NetEase IM UI kit: supplies the name and avatar shown for accounts.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);

    void getUserInfoAsync(String account, SimpleCallback<T> callback);

    List<T> getUserInfo(List<String> accounts);

    void getUserInfoAsync(List<String> accounts, SimpleCallback<List<T>> callback);
}
