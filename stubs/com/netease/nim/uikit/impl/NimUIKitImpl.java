// Stand-in for the NetEase IM UI kit: the kit's state: context, options, providers and the logged-in account.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.support.glide.ImageLoaderKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class NimUIKitImpl {
    private static volatile Context context;
    private static volatile UIKitOptions options = new UIKitOptions();
    private static volatile IUserInfoProvider<UserInfo> userInfoProvider;
    private static volatile RecentCustomization recentCustomization;
    private static volatile CustomPushContentProvider customPushContentProvider;
    private static volatile String account;
    private static volatile boolean initComplete;
    private static final ImageLoaderKit IMAGE_LOADER_KIT = new ImageLoaderKit();

    private NimUIKitImpl() {
    }

    public static void init(Context appContext, UIKitOptions uiKitOptions, IUserInfoProvider<UserInfo> provider) {
        setContext(appContext);
        if (uiKitOptions != null) {
            options = uiKitOptions;
        }
        userInfoProvider = provider;
        LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
        initComplete = true;
    }

    public static boolean isInitComplete() {
        return initComplete;
    }

    public static void setContext(Context appContext) {
        context = appContext;
        if (ContextUtil.getContext() == null) {
            ContextUtil.setContext(appContext);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return IMAGE_LOADER_KIT;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }

    /** Logs in through the SDK; on success the kit's account is set before the callback runs. */
    public static AbortableFuture<LoginInfo> login(LoginInfo info, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                setAccount(result.getAccount());
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
    }
}
