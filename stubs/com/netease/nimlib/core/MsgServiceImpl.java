// Stand-in for the NetEase IM SDK: messages are kept in the logged-in account's in-memory store; sending succeeds at once because no server is involved.
package com.netease.nimlib.core;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works on the logged-in account's in-memory store from SdkCore. Calls that return a future fail
 * with an IllegalStateException when no store is open, and most others then do nothing. Unlike the
 * NetEase SDK, sendMessage contacts no server: it stamps the sender and outgoing direction and
 * saves the message as sending and then as success, telling status observers each time. It also
 * moves its session's recent contact and tells recent observers, and its resend flag is ignored.
 * saveMessageToLocal updates the recent list only for non-drafts. Clearing unread counts, whether
 * by viewing a session or for all sessions, notifies recent observers once with only the contacts
 * that changed, and not at all when none did.
 */
final class MsgServiceImpl implements MsgService {
    /** Failure code of a message without a session. */
    static final int CODE_NO_SESSION = 414;

    private static <T> CallResult<T> notOpened() {
        return CallResult.exception(new IllegalStateException(SdkCore.DB_NOT_OPENED));
    }

    /**
     * Stores the message as sent by the logged-in account: observers of message states see it
     * first as sending and then as success, and the recent list moves its session to the top.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return notOpened();
        }
        if (message == null || message.getSessionId() == null || message.getSessionId().isEmpty()) {
            return CallResult.failed(CODE_NO_SESSION);
        }
        message.setFromAccount(SdkCore.getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        store.save(message);
        SdkCore.MSG_STATUS.notifyAll(message);
        message.setStatus(MsgStatusEnum.success);
        store.save(message);
        RecentContactImpl contact = store.recentOrCreate(message.getSessionId(), message.getSessionType(), message.getTime());
        contact.applyMessage(message);
        SdkCore.MSG_STATUS.notifyAll(message);
        SdkCore.RECENT.notifyAll(Collections.<RecentContact>singletonList(contact));
        return CallResult.success(null);
    }

    /** Stores the message without sending it; drafts do not change the recent list. */
    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return notOpened();
        }
        if (message == null || message.getSessionId() == null) {
            return CallResult.failed(CODE_NO_SESSION);
        }
        store.save(message);
        if (message.getStatus() != MsgStatusEnum.draft) {
            RecentContactImpl contact = store.recentOrCreate(message.getSessionId(), message.getSessionType(), message.getTime());
            contact.applyMessage(message);
            if (notify) {
                SdkCore.RECENT.notifyAll(Collections.<RecentContact>singletonList(contact));
            }
        }
        if (notify) {
            SdkCore.MSG_STATUS.notifyAll(message);
        }
        return CallResult.success(null);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        MsgDBHelperB store = SdkCore.store();
        if (store != null && message != null) {
            store.update(message);
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        MsgDBHelperB store = SdkCore.store();
        if (store != null && message != null) {
            store.remove(message);
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        deleteChattingHistory(message);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return notOpened();
        }
        return CallResult.success(store.query(account, sessionType, offset, limit));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return notOpened();
        }
        return CallResult.success(uuids == null ? new ArrayList<IMMessage>() : store.findByUuid(uuids));
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        MsgDBHelperB store = SdkCore.store();
        return store != null ? store.last(account, sessionType) : null;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return notOpened();
        }
        return CallResult.success(store.recents());
    }

    /** Marks the session as being viewed; its unread count drops to zero. */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        SdkCore.setChattingAccount(account, sessionType);
        MsgDBHelperB store = SdkCore.store();
        if (store == null || account == null) {
            return;
        }
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContact contact : store.recents()) {
            if (contact.getUnreadCount() > 0 && SdkCore.isChatting(contact.getContactId(), contact.getSessionType())) {
                ((RecentContactImpl) contact).setUnreadCount(0);
                changed.add(contact);
            }
        }
        if (!changed.isEmpty()) {
            SdkCore.RECENT.notifyAll(changed);
        }
    }

    @Override
    public void clearAllUnreadCount() {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return;
        }
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContact contact : store.recents()) {
            if (contact.getUnreadCount() > 0) {
                ((RecentContactImpl) contact).setUnreadCount(0);
                changed.add(contact);
            }
        }
        if (!changed.isEmpty()) {
            SdkCore.RECENT.notifyAll(changed);
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        MsgDBHelperB store = SdkCore.store();
        RecentContactImpl contact = store != null && saveToDB
                ? store.recentOrCreate(contactId, sessionType, time)
                : new RecentContactImpl(contactId, sessionType, time);
        contact.setTag(tag);
        contact.setTime(time);
        return contact;
    }

    @Override
    public void updateRecentByMessage(IMMessage message, boolean needNotify) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null || message == null || message.getSessionId() == null) {
            return;
        }
        RecentContactImpl contact = store.recentOrCreate(message.getSessionId(), message.getSessionType(), message.getTime());
        contact.applyMessage(message);
        if (needNotify) {
            SdkCore.RECENT.notifyAll(Collections.<RecentContact>singletonList(contact));
        }
    }

    @Override
    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        MsgDBHelperB store = SdkCore.store();
        if (store == null) {
            return;
        }
        RecentContactImpl removed = store.removeRecent(contactId, sessionType);
        if (removed != null) {
            SdkCore.RECENT_DELETED.notifyAll(removed);
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        SdkCore.setAttachmentParser(parser);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        SdkCore.addFilter(filter);
    }
}
