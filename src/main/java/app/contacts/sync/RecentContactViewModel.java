/*
 * Keeps the recent-contact list as a state flow of an id-to-ContactItem map and loads user info
 * for visible rows in batches. prefetchMessages reads displayList around a scroll position and
 * picks the batch-aligned window there. It sends the accessible user ids of that window through
 * requestChannel and records them in pendingIds. loadUserInfo fetches info for a list of ids in
 * two stages on UserCache's scope. After each stage it publishes a copied map in which the
 * matching items carry a new relation state, and it drops the ids from pendingIds at the end.
 * refresh clears pendingIds so windows can be requested again. The constructor launches three
 * coroutines on taskScope that share this instance.
 */
package app.contacts.sync;

import app.login.HelperFunctions;
import app.login.LoginActivity2;

import app.status2.LoadUserInfos;
import app.status2.LoadUsersBatch;
import app.status2.UserCache;

import app.telemetry3.PrefsStore;

import app.text.TextDecoder;

import app.ui4.AppLog;

import app.user3.ContactItem;
import app.user3.RelationState;


import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;

import android.app.Application;
import android.content.Context;

import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecentContactViewModel {
    public final Context context;
    public final Flow<List<RecentContact>> recentContacts;
    public final UserCache repository;
    /**
     * Changes never edit the current map; they copy it, change the copy and set it as the new
     * value, because StateFlow skips a value equal to the current one.
     */
    public final MutableStateFlow<LinkedHashMap<String, ContactItem>> contactsState;
    /**
     * Starts as an empty list, begins collecting on its first subscriber (Lazily) and then stays
     * active in taskScope.
     */
    public final StateFlow<List<ContactItem>> displayList;

    /**
     * With capacity 1 and DROP_OLDEST, a send never suspends; a newer element replaces one that
     * has not been received yet.
     */
    public final Channel batchChannel;
    /**
     * This is a rendezvous channel (capacity 0, SUSPEND), so each send in prefetchMessages waits
     * until a receiver takes the batch.
     */
    public final Channel requestChannel;

    /**
     * prefetchMessages adds ids and checks them here, the second stage of loadUserInfo removes
     * them, and refresh clears the set.
     */
    public final LinkedHashSet pendingIds;

    public RecentContactViewModel(Application application, CoroutineScope taskScope, SharedFlow flow) {
        CoroutineDispatcher defaultScope = LoginActivity2.taskDispatcher;
        UserCache instance = UserCache.INSTANCE;

        this.context = application;
        this.recentContacts = flow;
        this.repository = instance;

        MutableStateFlow<LinkedHashMap<String, ContactItem>> state = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        this.contactsState = state;

        Flow flow2 = FlowKt.flowOn(new ValuesFlow(state), defaultScope);
        this.displayList = FlowKt.stateIn(flow2, taskScope, SharingStarted.Companion.getLazily(), kotlin.collections.EmptyList.INSTANCE);

        this.batchChannel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.requestChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

        this.pendingIds = new LinkedHashSet<>();

        // All three coroutines start at once with DEFAULT start, on the task dispatcher and inside
        // taskScope.
        kotlinx.coroutines.BuildersKt.launch(taskScope, defaultScope, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecentContactsRefresh(this, null));

        kotlinx.coroutines.BuildersKt.launch(taskScope, defaultScope, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactListSync(this, null));

        kotlinx.coroutines.BuildersKt.launch(taskScope, defaultScope, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnreadBadgeSync(this, null));
    }

    // Loads user info for the given ids and updates the matching contact items.
    public static final Object loadUserInfo(RecentContactViewModel viewModel, List list, kotlin.coroutines.Continuation completion) {
        UserInfoContinuation continuation;
        Object result;
        label40: {
            label39: {
                // A continuation of this method's own type with the top bit of label set means a
                // resume: the bit is cleared and execution continues from the saved label. Any
                // other caller continuation is wrapped in a new one.
                if (completion instanceof UserInfoContinuation) {
                    continuation = (UserInfoContinuation) completion;
                    int flags = continuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        continuation.label = flags - Integer.MIN_VALUE;
                        break label39;
                    }
                }

                continuation = new UserInfoContinuation(viewModel, completion);
            }

            result = continuation.result;
            Object suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first entry, 1 is a resume after LoadUserInfos and 2 is a resume
            // after LoadUsersBatch.
            int label = continuation.label;
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        list = (List) continuation.savedList;
                        viewModel = continuation.savedViewModel;
                        kotlin.ResultKt.throwOnFailure(result);
                        break label40;
                    }

                    // Any other label is an invalid resume. It throws IllegalStateException with a
                    // message from the loop below, which shifts each character in 33..127 through
                    // wrapModulo (adding 94 if negative) and leaves other characters unchanged.
                    String message = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                    char[] messageChars = new char[message.length()];

                    for (int i = 0; i < message.length(); ++i) {
                        int c = message.charAt(i);
                        if (c <= 127 && c >= 33) {
                            int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }

                        messageChars[i] = (char) c;
                    }

                    throw new IllegalStateException(new String(messageChars));
                }

                list = (List) continuation.savedList;
                viewModel = continuation.savedViewModel;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                // The view model and the list are saved in the continuation so they survive the
                // suspension, and label 1 routes the resume to the branch above.
                continuation.savedViewModel = viewModel;
                continuation.savedList = list;
                continuation.label = 1;
                LoadUserInfos loadTask = new LoadUserInfos(list, null);
                result = kotlinx.coroutines.BuildersKt.withContext(UserCache.INSTANCE.getScope(), loadTask, continuation);
                if (result == suspendMarker) {
                    return suspendMarker;
                }
            }

            // The first stage yields a pair of an id-to-UserBasicInfo map and a flag. Items are
            // updated now only when the flag is true; the second stage runs either way.
            Pair pair = (Pair) result;
            Map map = (Map) pair.getFirst();
            boolean loaded = (Boolean) pair.getSecond();
            if (loaded) {
                String logTag = AppLog.defaultTag;

                StringBuilder logMessage = new StringBuilder();
                logMessage.append(TextDecoder.decodeText("wrfcvgEqpvcevKvgoKphq "));
                logMessage.append(list.size());
                logMessage.append(TextDecoder.decodeText(". kuTgoqvg "));
                logMessage.append("false");
                AppLog.logDebug(TextDecoder.decodeText("EqpvcevNkuvEqpvtqnngt"), logMessage.toString());

                MutableStateFlow<LinkedHashMap<String, ContactItem>> stateFlow1 = viewModel.contactsState;
                LinkedHashMap linkedMap = new LinkedHashMap((Map) viewModel.contactsState.getValue());

                Iterator idIterator = list.iterator();

                while (idIterator.hasNext()) {
                    String id = (String) idIterator.next();
                    Object existing = linkedMap.get(id);
                    // Ids that are not in the map are skipped. Putting an existing key back keeps
                    // its position in the LinkedHashMap, so row order is kept.
                    if (existing != null) {
                        ContactItem item = (ContactItem) existing;
                        UserBasicInfo basicInfo = (UserBasicInfo) map.get(id);

                        // In this stage every updated item ends up blocked. If info came back, a
                        // fresh UserState built from it replaces the relation; otherwise the
                        // existing relation is kept after being changed in place.
                        RelationState rs = item.getRelation();
                        RelationState.UserState us = rs instanceof RelationState.UserState ? (RelationState.UserState) rs : null;
                        if (us != null) {
                            us.setBlocked(true);
                        }

                        if (basicInfo != null) {
                            RelationState.UserState fresh = RelationState.UserState.Factory.INSTANCE.fromUserBasicInfo(basicInfo);
                            rs = fresh;
                            fresh.setBlocked(true);
                        }

                        // copy item with new relation
                        ContactItem copied = ContactItem.Companion.copyWithRelation(item, rs);

                        linkedMap.put(id, copied);
                    }
                }

                stateFlow1.setValue(linkedMap);
            }

            // The key for the batch load is built with the same per-character shift as the message
            // above.
            String encodedKey = "ko";
            char[] keyChars = new char[encodedKey.length()];
            for (int i = 0; i < encodedKey.length(); ++i) {
                int c = encodedKey.charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                keyChars[i] = (char) c;
            }
            String key = new String(keyChars);

            // Label 2 routes the resume past the first stage, straight to the handling of the map
            // that LoadUsersBatch returns.
            continuation.savedViewModel = viewModel;
            continuation.savedList = list;
            continuation.label = 2;
            LoadUsersBatch batchTask = new LoadUsersBatch(key, list, null);
            result = kotlinx.coroutines.BuildersKt.withContext(UserCache.INSTANCE.getScope(), batchTask, continuation);
            if (result == suspendMarker) {
                return suspendMarker;
            }
        }

        // The second stage blocks an item exactly when no info came back for it. For example, with
        // ids [a, b] and info only for a, a gets a fresh relation with blocked false and b keeps
        // its relation with blocked true.
        Map map = (Map) result;
        String logTag = AppLog.defaultTag;

        StringBuilder logMessage = new StringBuilder();
        logMessage.append(TextDecoder.decodeText("wrfcvgEqpvcevKvgoKphq "));
        logMessage.append(list.size());
        logMessage.append(TextDecoder.decodeText(". kuTgoqvg "));
        logMessage.append("true");
        AppLog.logDebug(TextDecoder.decodeText("EqpvcevNkuvEqpvtqnngt"), logMessage.toString());

        MutableStateFlow<LinkedHashMap<String, ContactItem>> stateFlow1 = viewModel.contactsState;
        LinkedHashMap linkedMap = new LinkedHashMap((Map) viewModel.contactsState.getValue());

        Iterator idIterator = list.iterator();

        while (idIterator.hasNext()) {
            String id = (String) idIterator.next();
            // Every id is removed from pendingIds, even one that is no longer in the map, so
            // prefetchMessages can request it again.
            viewModel.pendingIds.remove(id);

            Object existing = linkedMap.get(id);
            if (existing == null) continue;

            ContactItem item = (ContactItem) existing;
            UserBasicInfo basicInfo = (UserBasicInfo) map.get(id);
            boolean blocked = basicInfo == null;

            RelationState rs = item.getRelation();
            RelationState.UserState us = rs instanceof RelationState.UserState ? (RelationState.UserState) rs : null;
            if (us != null) {
                us.setBlocked(blocked);
            }

            if (basicInfo != null) {
                RelationState.UserState fresh = RelationState.UserState.Factory.INSTANCE.fromUserBasicInfo(basicInfo);
                rs = fresh;
                fresh.setBlocked(blocked);
            }

            ContactItem copied = ContactItem.Companion.copyWithRelation(item, rs);

            linkedMap.put(id, copied);
        }

        stateFlow1.setValue(linkedMap);
        return kotlin.Unit.INSTANCE;
    }

    // Sends the ids of accessible contacts around the given position to the request channel in batches.
    public static final Object prefetchMessages(RecentContactViewModel viewModel, int position, kotlin.coroutines.Continuation completion) {
        PrefetchContinuation continuation;
        label57: {
            // A continuation of this method's own type with the top bit of label set is a resume;
            // otherwise a new continuation wraps the caller's.
            if (completion instanceof PrefetchContinuation) {
                continuation = (PrefetchContinuation) completion;
                int flags = continuation.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break label57;
                }
            }

            continuation = new PrefetchContinuation(viewModel, completion);
        }

        Object result = continuation.result;

        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 resumes after a full batch was sent in the middle of the scan; label 2 resumes
        // after the final partial batch and only finishes.
        int label = continuation.label;
        // On a first call the scan starts at the first index of j's batch window. On resume it
        // continues right after the index of the last send.
        int scanIndex = 0;
        int end, batchSize;
        List list;
        ArrayList requestIds;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    kotlin.ResultKt.throwOnFailure(result);

                    return kotlin.Unit.INSTANCE;
                }

                String message = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                char[] messageChars = new char[message.length()];

                for (int k = 0; k < message.length(); ++k) {
                    int c = message.charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }

                    messageChars[k] = (char) c;
                }

                throw new IllegalStateException(new String(messageChars));
            }

            // The saved window and list are restored. The batch at the saved index has already
            // been sent, so a new list starts one index later.
            int j = continuation.index;
            end = continuation.end;
            batchSize = continuation.batchSize;
            list = (List) continuation.savedList;
            viewModel = continuation.savedViewModel;
            kotlin.ResultKt.throwOnFailure(result);

            requestIds = new ArrayList();
            scanIndex = j + 1;
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // This snapshot of displayList is kept across suspensions, so later list changes do
            // not affect this scan.
            list = viewModel.displayList.getValue();
            // j looks 10 rows ahead of position and is capped at the last index. For example,
            // position 5 in a list of 12 gives min(15, 11) = 11. On an empty list, or a negative
            // j, getOrNull gives null and the method returns.
            int j = Math.min(position + 10, kotlin.collections.CollectionsKt.getLastIndex(list));
            ContactItem ci = (ContactItem) kotlin.collections.CollectionsKt.getOrNull(list, j);
            if (ci == null) {
                return kotlin.Unit.INSTANCE;
            }

            String userId = ci.getUserId();
            if (userId == null) {
                return kotlin.Unit.INSTANCE;
            }

            // If the lookahead row's id is already pending, the whole call is skipped and nothing
            // is sent.
            if (viewModel.pendingIds.contains(userId)) {
                return kotlin.Unit.INSTANCE;
            }

            requestIds = new ArrayList();

            String key = "dcvejakphqarcigauk|g";
            char[] keyChars = new char[key.length()];
            for (int k = 0; k < key.length(); ++k) {
                int c = key.charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                keyChars[k] = (char) c;
            }
            String decodedKey = new String(keyChars);

            // The batch size comes from PrefsStore under a key made by the shift loop, with a
            // default of 50. It must be positive, since 0 makes the modulo below throw
            // ArithmeticException.
            batchSize = PrefsStore.store.decodeInt(decodedKey, 50);

            // The window is the batch-aligned block that holds j, cut off at the list size. With
            // batchSize 50, j = 11 gives 0..12 in a list of 12, and j = 57 gives 50..100.
            end = batchSize - j % batchSize + j;
            scanIndex = j - j % batchSize;
            int size = list.size();
            if (end > size) {
                end = size;
            }
        }

        SendChannel channel = viewModel.requestChannel;

        while (scanIndex < end) {
            ContactItem ci = (ContactItem) list.get(scanIndex);

            // Rows that are not accessible are skipped, and only the ids that are added are marked
            // pending.
            if (ci.isAccessible()) {
                String userId = ci.getUserId();

                requestIds.add(userId);
                viewModel.pendingIds.add(userId);
            }

            // The window is never longer than batchSize, so a full batch forms only when every row
            // in a full window is accessible, at its last index. After the resume, scanIndex
            // equals end and the loop ends.
            if (requestIds.size() >= batchSize) {
                continuation.savedViewModel = viewModel;
                continuation.savedList = list;
                continuation.batchSize = batchSize;
                continuation.end = end;
                continuation.index = scanIndex;
                continuation.label = 1;

                // The send suspends until a receiver takes the batch, and the resume continues in
                // the label 1 branch.
                if (channel.send(requestIds, continuation) == suspendMarker) {
                    return suspendMarker;
                }
                requestIds = new ArrayList();
            }

            scanIndex += 1;
        }

        if (!requestIds.isEmpty()) {
            // The saved fields are cleared because the label 2 resume needs none of them.
            continuation.savedViewModel = null;
            continuation.savedList = null;
            continuation.label = 2;

            if (channel.send(requestIds, continuation) == suspendMarker) {
                return suspendMarker;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets blocked on each displayed item's UserState in place and skips items with any other
     * relation. No new map is set, so contactsState emits nothing.
     */
    public final void markAllAsRead() {
        Iterator iter = this.displayList.getValue().iterator();

        while (iter.hasNext()) {
            Object item = iter.next();
            ContactItem ci = (ContactItem) item;

            RelationState rs = ci.getRelation();
            RelationState.UserState us = null;
            if (rs instanceof RelationState.UserState) {
                us = (RelationState.UserState) rs;
            }

            if (us == null) continue;

            us.setBlocked(true);
        }
    }

    /**
     * Forgets the ids queued for user info, so the next posted position requests its window again.
     */
    public final void refresh() {
        this.pendingIds.clear();
    }

    /**
     * This constructor always throws NullPointerException through throw null, so instances must
     * come from the three-argument constructor.
     */
    public RecentContactViewModel() {
        throw null;
    }
}
