// Stand-in for the NetEase IM SDK: the in-memory message store of one account (history per session and the recent list).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MsgDBHelperB {
    private static final Map<String, MsgDBHelperB> STORES = new HashMap<>();

    private final String account;
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();

    private MsgDBHelperB(String account) {
        this.account = account;
    }

    /** The store of the account, created on first use; it lives as long as the process. */
    public static synchronized MsgDBHelperB of(String account) {
        MsgDBHelperB store = STORES.get(account);
        if (store == null) {
            store = new MsgDBHelperB(account);
            STORES.put(account, store);
        }
        return store;
    }

    public String getAccount() {
        return account;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type != null ? type.getValue() : SessionTypeEnum.P2P.getValue()) + "|" + sessionId;
    }

    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());

    /** Adds the message to its session, or replaces the stored one with the same uuid. */
    public synchronized void save(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key(message.getSessionId(), message.getSessionType()), list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
        list.sort(BY_TIME);
    }

    /** Replaces the stored message with the same uuid; false when it is not stored. */
    public synchronized boolean update(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                return true;
            }
        }
        return false;
    }

    public synchronized boolean remove(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized List<IMMessage> findByUuid(Collection<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage message : list) {
                if (uuids.contains(message.getUuid())) {
                    found.add(message);
                }
            }
        }
        found.sort(BY_TIME);
        return found;
    }

    /**
     * The newest messages of a session, oldest first: the offset newest ones are skipped and at
     * most limit are returned.
     */
    public synchronized List<IMMessage> query(String sessionId, SessionTypeEnum type, long offset, int limit) {
        List<IMMessage> list = sessions.get(key(sessionId, type));
        List<IMMessage> result = new ArrayList<>();
        if (list == null || limit <= 0) {
            return result;
        }
        int end = (int) Math.max(0, list.size() - Math.max(0, offset));
        int start = Math.max(0, end - limit);
        result.addAll(list.subList(start, end));
        return result;
    }

    /** Messages of a session older than the anchor time, oldest first, at most limit. */
    public synchronized List<IMMessage> queryBefore(String sessionId, SessionTypeEnum type, long anchorTime, int limit) {
        List<IMMessage> list = sessions.get(key(sessionId, type));
        List<IMMessage> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (IMMessage message : list) {
            if (message.getTime() < anchorTime) {
                result.add(message);
            }
        }
        return result.size() > limit ? new ArrayList<>(result.subList(result.size() - limit, result.size())) : result;
    }

    public synchronized IMMessage last(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = sessions.get(key(sessionId, type));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public synchronized RecentContactImpl recent(String sessionId, SessionTypeEnum type) {
        return recents.get(key(sessionId, type));
    }

    /** The recent entry of the session, created when missing. */
    public synchronized RecentContactImpl recentOrCreate(String sessionId, SessionTypeEnum type, long time) {
        RecentContactImpl contact = recents.get(key(sessionId, type));
        if (contact == null) {
            contact = new RecentContactImpl(sessionId, type, time);
            recents.put(key(sessionId, type), contact);
        }
        return contact;
    }

    public synchronized RecentContactImpl removeRecent(String sessionId, SessionTypeEnum type) {
        return recents.remove(key(sessionId, type));
    }

    /** The recent list, newest first. */
    public synchronized List<RecentContact> recents() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /** Orders search results: newest first for QUERY_OLD, oldest first otherwise. */
    public static int E(MsgSearchOption option, IMMessage a, IMMessage b) {
        QueryDirectionEnum order = option != null ? option.getOrder() : QueryDirectionEnum.QUERY_OLD;
        return al(order, a, b);
    }

    /** Orders messages for a query direction: newest first for QUERY_OLD, oldest first otherwise. */
    public static int al(QueryDirectionEnum direction, IMMessage a, IMMessage b) {
        int byTime = Long.compare(a.getTime(), b.getTime());
        return direction == QueryDirectionEnum.QUERY_NEW ? byTime : -byTime;
    }
}
