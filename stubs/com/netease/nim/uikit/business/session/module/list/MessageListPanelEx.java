// Stand-in for the NetEase IM UI kit: the message list of a conversation: loads its history, follows sent, received and changed messages, and pages older ones in at the top.
package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageListPanelEx {
    /** Told about the first page of history and about each older page loaded later. */
    public interface FirstLoadCallback {
        void onLoad(List<IMMessage> messages);

        void onLoadPre(List<IMMessage> messages);
    }

    /** Told the whole list after every change. */
    public interface MsgLoadCallback {
        void onLoaded(List<IMMessage> messages);
    }

    /** Trims the messages of a page against the ones already listed. */
    public interface MessageFilter {
        void onFilter(List<IMMessage> localMessages, List<IMMessage> remoteMessages);
    }

    private static final int LOAD_COUNT = 20;

    private final Container container;
    private final RecyclerView recyclerView;
    private final IMMessage anchor;
    private final ArrayList<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    private final List<MsgLoadCallback> loadCallbacks = new CopyOnWriteArrayList<>();
    private FirstLoadCallback firstLoadCallback;
    private boolean loadingOlder;
    private boolean noOlderMessages;
    private boolean destroyed;

    private final Observer<List<IMMessage>> incomingObserver = this::onIncoming;
    private final Observer<IMMessage> statusObserver = this::onStatusChanged;

    /**
     * style, config, screenType, itemActions and indexedAction belong to the app's own rows; the
     * panel keeps the screen type for them (MsgAdapter.getChatScreenType). The history loads at
     * once; with an anchor the list then shows that message instead of the newest.
     */
    public MessageListPanelEx(Container container, RecyclerView recyclerView, IMMessage anchor, boolean recordOnly,
                              boolean remote, Object style, Object config, Object screenType,
                              IMsgViewHolderFactory factory, Object itemActions, Object indexedAction) {
        // recordOnly and remote are not used here, so history always comes from the local
        // queryMessageList; the kit's panel can pull history from the server when remote is true.
        this.container = container;
        this.recyclerView = recyclerView;
        this.anchor = anchor;
        this.adapter = new MsgAdapter(items, container, factory, screenType);
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
            manager.setStackFromEnd(true);
            recyclerView.setLayoutManager(manager);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy < 0 && !view.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });
        registerObservers(true);
        loadMessage();
    }

    private void registerObservers(boolean register) {
        // Unlike the kit's panel, which also observes recalls, receipts and attachment progress,
        // this stub follows only incoming messages and status changes.
        MsgServiceObserve observe = NimHelper.getService(MsgServiceObserve.class);
        if (observe != null) {
            observe.observeReceiveMessage(incomingObserver, register);
            observe.observeMsgStatus(statusObserver, register);
        }
    }

    private boolean isThisSession(IMMessage message) {
        return message != null && container.account != null && container.account.equals(message.getSessionId())
                && (container.sessionType == null || container.sessionType == message.getSessionType());
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    private void dispatchLoaded() {
        for (MsgLoadCallback callback : loadCallbacks) {
            callback.onLoaded(items);
        }
    }

    /** The listed messages, oldest first; the list is the panel's own and changes with it. */
    public List<IMMessage> getMsgList() {
        return items;
    }

    /** The newest listed message, or null for an empty list. */
    public IMMessage getLatestMessage() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public void setFirstLoadCallBack(FirstLoadCallback callback) {
        this.firstLoadCallback = callback;
    }

    public void addMsgLoadCallback(MsgLoadCallback callback) {
        if (callback != null && !loadCallbacks.contains(callback)) {
            loadCallbacks.add(callback);
        }
    }

    public void removeMsgLoadCallback(MsgLoadCallback callback) {
        loadCallbacks.remove(callback);
    }

    /** Replaces the list with the newest page of the session's history. */
    public void loadMessage() {
        MsgService service = NimHelper.getService(MsgService.class);
        if (service == null || container.account == null) {
            return;
        }
        InvocationFuture<List<IMMessage>> future = service.queryMessageList(container.account, container.sessionType, 0, LOAD_COUNT);
        future.setCallback(new PageCallback() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                if (destroyed) {
                    return;
                }
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                noOlderMessages = items.size() < LOAD_COUNT;
                adapter.notifyDataSetChanged();
                int anchorIndex = anchor != null ? indexOf(anchor) : -1;
                if (anchorIndex >= 0) {
                    recyclerView.scrollToPosition(anchorIndex);
                } else {
                    doScrollToBottom();
                }
                if (firstLoadCallback != null) {
                    firstLoadCallback.onLoad(new ArrayList<>(items));
                }
                dispatchLoaded();
            }
        });
    }

    private void loadOlderMessages() {
        MsgService service = NimHelper.getService(MsgService.class);
        if (service == null || loadingOlder || noOlderMessages || container.account == null) {
            return;
        }
        loadingOlder = true;
        service.queryMessageList(container.account, container.sessionType, items.size(), LOAD_COUNT)
                .setCallback(new PageCallback() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        loadingOlder = false;
                        if (destroyed) {
                            return;
                        }
                        List<IMMessage> older = new ArrayList<>();
                        if (result != null) {
                            for (IMMessage message : result) {
                                if (indexOf(message) < 0) {
                                    older.add(message);
                                }
                            }
                        }
                        noOlderMessages = result == null || result.size() < LOAD_COUNT;
                        if (older.isEmpty()) {
                            return;
                        }
                        items.addAll(0, older);
                        adapter.notifyItemRangeInserted(0, older.size());
                        if (firstLoadCallback != null) {
                            firstLoadCallback.onLoadPre(older);
                        }
                        dispatchLoaded();
                    }

                    @Override
                    public void onFailed(int code) {
                        loadingOlder = false;
                    }

                    @Override
                    public void onException(Throwable exception) {
                        loadingOlder = false;
                    }
                });
    }

    private void onIncoming(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (isThisSession(message) && indexOf(message) < 0) {
                items.add(message);
                adapter.notifyItemInserted(items.size() - 1);
                added = true;
            }
        }
        if (added) {
            doScrollToBottom();
            dispatchLoaded();
        }
    }

    private void onStatusChanged(IMMessage message) {
        if (!isThisSession(message)) {
            return;
        }
        if (indexOf(message) >= 0) {
            onMsgUpdate(message);
        } else if (message.getDirect() == MsgDirectionEnum.Out) {
            onMsgSend(message);
        }
    }

    /** Adds a message of this session at the end (or refreshes it when already listed) and scrolls to it. */
    public void onMsgSend(IMMessage message) {
        if (!isThisSession(message)) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        doScrollToBottom();
        dispatchLoaded();
    }

    /** Redraws the listed message with the same uuid. */
    public void onMsgUpdate(IMMessage message) {
        if (message == null) {
            return;
        }
        int index = indexOf(message);
        if (index < 0) {
            return;
        }
        items.set(index, message);
        adapter.notifyItemChanged(index);
        dispatchLoaded();
    }

    /** Takes the message off the list (the stored history is not touched). */
    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        if (removeItem(message)) {
            dispatchLoaded();
        }
    }

    public void deleteItems(List<IMMessage> messages, boolean isRelocateTime) {
        if (messages == null) {
            return;
        }
        boolean removed = false;
        for (IMMessage message : messages) {
            removed |= removeItem(message);
        }
        if (removed) {
            dispatchLoaded();
        }
    }

    private boolean removeItem(IMMessage message) {
        if (message == null) {
            return false;
        }
        int index = indexOf(message);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        adapter.notifyItemRemoved(index);
        return true;
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /** Scrolls to the newest message once the list has laid out. */
    public void doScrollToBottom() {
        recyclerView.post(() -> n(this));
    }

    public void scrollToBottom() {
        doScrollToBottom();
    }

    /** Nothing plays in the list, so there is nothing to pause. */
    public void onPause() {
    }

    /** Stops following the session's messages. */
    public void onDestroy() {
        destroyed = true;
        registerObservers(false);
        loadCallbacks.clear();
    }

    /** Jumps to the newest message. */
    public static void n(MessageListPanelEx panel) {
        if (!panel.items.isEmpty()) {
            panel.recyclerView.scrollToPosition(panel.items.size() - 1);
        }
    }

    /** Redraws every row. */
    public static void E(MessageListPanelEx panel) {
        panel.refreshMessageList();
    }

    /** A page query whose failures leave the list as it is. */
    private abstract static class PageCallback implements RequestCallback<List<IMMessage>> {
        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }
}
