// Stand-in for the NetEase IM SDK: the in-process state behind the services (account, connection state, observers, incoming messages); no server is involved.
package com.netease.nimlib.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.nimlib.session.RecentContactImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkCore {
    /** The failure text of message calls made before a login opened the account's store. */
    public static final String DB_NOT_OPENED = "MsgDatabase is not opened. Please login first!";
    /** Failure code of a login without account or token. */
    public static final int CODE_BAD_LOGIN = 302;

    public static final ObserverList<StatusCode> ONLINE_STATUS = new ObserverList<>();
    public static final ObserverList<LoginSyncStatus> SYNC_STATUS = new ObserverList<>();
    public static final ObserverList<List<IMMessage>> RECEIVED = new ObserverList<>();
    public static final ObserverList<IMMessage> MSG_STATUS = new ObserverList<>();
    public static final ObserverList<List<RecentContact>> RECENT = new ObserverList<>();
    public static final ObserverList<RecentContact> RECENT_DELETED = new ObserverList<>();
    public static final ObserverList<CustomNotification> CUSTOM_NOTIFICATION = new ObserverList<>();

    private static final List<IMMessageFilter> FILTERS = new CopyOnWriteArrayList<>();

    private static volatile Context context;
    private static volatile SDKOptions options = new SDKOptions();
    private static volatile NimStrings strings = new NimStrings();
    private static volatile boolean notificationEnabled;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile LoginSyncStatus syncStatus = LoginSyncStatus.NO_BEGIN;
    private static volatile String account;
    private static volatile MsgAttachmentParser attachmentParser;
    private static volatile String chattingAccount;
    private static volatile SessionTypeEnum chattingType = SessionTypeEnum.None;
    private static Handler mainHandler;

    private SdkCore() {
    }

    public static void init(Context appContext, SDKOptions sdkOptions) {
        context = appContext != null && appContext.getApplicationContext() != null
                ? appContext.getApplicationContext() : appContext;
        if (sdkOptions != null) {
            options = sdkOptions;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static void setStrings(NimStrings nimStrings) {
        if (nimStrings != null) {
            strings = nimStrings;
        }
    }

    public static NimStrings getStrings() {
        return strings;
    }

    public static void setNotificationEnabled(boolean enabled) {
        notificationEnabled = enabled;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    /** The SDK's data folder, below the app's files folder; null before init. */
    public static File storageDir() {
        Context ctx = context;
        return ctx != null ? new File(ctx.getFilesDir(), "nim") : null;
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
            return;
        }
        Handler handler;
        synchronized (SdkCore.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
            handler = mainHandler;
        }
        handler.post(task);
    }

    public static String getAccount() {
        return account;
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static LoginSyncStatus getSyncStatus() {
        return syncStatus;
    }

    public static boolean isLogined() {
        return status == StatusCode.LOGINED && account != null;
    }

    /** The logged-in account's store, or null when nobody is logged in. */
    public static MsgDBHelperB store() {
        String current = account;
        return isLogined() ? MsgDBHelperB.of(current) : null;
    }

    private static void setStatus(StatusCode newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        ONLINE_STATUS.notifyAll(newStatus);
    }

    private static void setSyncStatus(LoginSyncStatus newStatus) {
        syncStatus = newStatus;
        SYNC_STATUS.notifyAll(newStatus);
    }

    /**
     * Logs the account in: the state passes CONNECTING and LOGINING to LOGINED, the account's store
     * opens and the data sync reports its begin and end. Without account or token the login fails
     * with CODE_BAD_LOGIN and the state becomes PWD_ERROR.
     */
    public static void login(LoginInfo info, CallResult<LoginInfo> result) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            if (result != null) {
                result.fail(CODE_BAD_LOGIN);
            }
            return;
        }
        setStatus(StatusCode.CONNECTING);
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        MsgDBHelperB.of(info.getAccount());
        setStatus(StatusCode.LOGINED);
        setSyncStatus(LoginSyncStatus.BEGIN_SYNC);
        setSyncStatus(LoginSyncStatus.SYNC_COMPLETED);
        if (result != null) {
            result.succeed(info);
        }
    }

    /** Logs out: the account is dropped, its store closes and the state becomes LOGOUT. */
    public static void logout() {
        if (account == null && status == StatusCode.UNLOGIN) {
            return;
        }
        account = null;
        chattingAccount = null;
        chattingType = SessionTypeEnum.None;
        syncStatus = LoginSyncStatus.NO_BEGIN;
        setStatus(StatusCode.LOGOUT);
    }

    public static void setChattingAccount(String sessionId, SessionTypeEnum type) {
        chattingAccount = sessionId;
        chattingType = type != null ? type : SessionTypeEnum.None;
    }

    public static boolean isChatting(String sessionId, SessionTypeEnum type) {
        String current = chattingAccount;
        if (current == null || "none".equals(current)) {
            return false;
        }
        return "all".equals(current) || (current.equals(sessionId) && chattingType == type);
    }

    public static void setAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /** The custom payload read by the registered parser; null when none is registered or it fails. */
    public static MsgAttachment parseAttachment(String attach) {
        MsgAttachmentParser parser = attachmentParser;
        if (parser == null || attach == null) {
            return null;
        }
        try {
            return parser.parse(attach);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void addFilter(IMMessageFilter filter) {
        if (filter != null && !FILTERS.contains(filter)) {
            FILTERS.add(filter);
        }
    }

    /**
     * Delivers messages that arrived for the logged-in account, the way the server's push would:
     * each one that no registered filter drops is marked incoming, stored, counted as unread unless
     * its session is being viewed, and the batch goes to the receive observers. Returns the
     * messages that were kept.
     */
    public static List<IMMessage> receive(List<? extends IMMessage> messages) {
        MsgDBHelperB store = store();
        if (store == null || messages == null || messages.isEmpty()) {
            return Collections.emptyList();
        }
        List<IMMessage> kept = new ArrayList<>();
        List<RecentContact> changed = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message == null || isDropped(message)) {
                continue;
            }
            message.setDirect(MsgDirectionEnum.In);
            boolean viewing = isChatting(message.getSessionId(), message.getSessionType());
            message.setStatus(viewing ? MsgStatusEnum.read : MsgStatusEnum.unread);
            store.save(message);
            RecentContactImpl contact = store.recentOrCreate(message.getSessionId(), message.getSessionType(), message.getTime());
            contact.applyMessage(message);
            boolean counts = !(message instanceof IMMessageImpl) || ((IMMessageImpl) message).countsAsUnread();
            if (!viewing && counts) {
                contact.setUnreadCount(contact.getUnreadCount() + 1);
            }
            if (!changed.contains(contact)) {
                changed.add(contact);
            }
            kept.add(message);
        }
        if (!kept.isEmpty()) {
            RECEIVED.notifyAll(kept);
            RECENT.notifyAll(changed);
        }
        return kept;
    }

    /**
     * Delivers a custom notification that arrived for the logged-in account, the way the server's
     * push would: it goes to the custom-notification observers only (nothing is stored). Returns
     * false when nobody is logged in.
     */
    public static boolean receiveCustomNotification(CustomNotification notification) {
        if (!isLogined() || notification == null) {
            return false;
        }
        CUSTOM_NOTIFICATION.notifyAll(notification);
        return true;
    }

    private static boolean isDropped(IMMessage message) {
        for (IMMessageFilter filter : FILTERS) {
            if (filter.shouldIgnore(message)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
