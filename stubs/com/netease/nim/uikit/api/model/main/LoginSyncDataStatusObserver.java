// Stand-in for the NetEase IM UI kit: remembers whether the data sync after login has finished.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public final class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    private volatile boolean syncCompleted;

    private final Observer<LoginSyncStatus> syncObserver = status -> {
        if (status == LoginSyncStatus.BEGIN_SYNC) {
            syncCompleted = false;
        } else if (status == LoginSyncStatus.SYNC_COMPLETED) {
            syncCompleted = true;
        }
    };

    private LoginSyncDataStatusObserver() {
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    /** Starts or stops following the sync; a login that has already finished counts as synced. */
    public void registerLoginSyncDataStatus(boolean register) {
        AuthServiceObserver service = NIMClient.getService(AuthServiceObserver.class);
        if (service != null) {
            service.observeLoginSyncDataStatus(syncObserver, register);
        }
        if (register && NIMClient.getStatus() == StatusCode.LOGINED) {
            syncCompleted = true;
        }
    }

    public boolean hasSyncCompleted() {
        return syncCompleted;
    }
}
