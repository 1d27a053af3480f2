/*
 * Refreshes the greeting status of the user on the pager's current page, written as a coroutine
 * state machine. On the first pass (label 0), it checks the page index and wraps that page's
 * UserInfo in a one-item list. It then saves the list and index in L$0 and I$0, sets label to 1
 * and calls fetchUserStatusesForced. If that call suspends, the later resume enters with label 1
 * and restores the saved list and index. Either way, the returned map is applied to the list, the
 * changed adapter item is refreshed, and the callback receives the user.
 */
package app.livelist;

import androidx.viewpager2.widget.ViewPager2;

import app.status2.UserStatusRepository;
import app.chat10.UserListViewModel3;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.ModuloMath;

public final class GreetingStatusLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Optional listener given the refreshed user; when null, no one is notified.
     */
    public final Function1<UserInfo, kotlin.Unit> $callback;
    /**
     * Page index saved across the suspension point.
     */
    public int I$0;
    /**
     * One-item user list saved across the suspension point.
     */
    public ArrayList L$0;
    /**
     * 0 before the fetch and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final LivePagerFragment this$0;

    public GreetingStatusLoader(LivePagerFragment livePagerFragment, Function1<? super UserInfo, kotlin.Unit> callback, Continuation<? super GreetingStatusLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = livePagerFragment;
        this.$callback = (Function1<UserInfo, kotlin.Unit>) callback;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new GreetingStatusLoader(this.this$0, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from label 0.
        return ((GreetingStatusLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList users;
        int position;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        LivePagerFragment livePagerFragment = this.this$0;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            ViewPager2 viewPager2 = livePagerFragment.getViewPager();
            // With no pager there is nothing to refresh, so it finishes without calling the
            // callback.
            if (viewPager2 == null) {
                return kotlin.Unit.INSTANCE;
            }
            int currentItem = viewPager2.getCurrentItem();
            // Guards against an empty adapter or a stale position; for example, currentItem 5 with
            // 5 items returns early.
            if (currentItem >= livePagerFragment.getAdapter().getData().size() || currentItem < 0) {
                return kotlin.Unit.INSTANCE;
            }
            users = new ArrayList();
            users.add(livePagerFragment.getAdapter().getData().get(currentItem));
            UserListViewModel3 userListViewModel = livePagerFragment.refreshViewModel;
            if (userListViewModel == null) {
                userListViewModel = null;
            }
            // For a collection this is its size, so the uid list is sized for the single user.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10);
            ArrayList uids = new ArrayList(capacity);
            Iterator it = users.iterator();
            while (it.hasNext()) {
                uids.add(((UserInfo) it.next()).getUid());
            }
            // State is stored before the call because a suspended call re-enters invokeSuspend
            // later, and only these fields survive.
            this.L$0 = users;
            this.I$0 = currentItem;
            this.label = 1;
            obj = UserStatusRepository.fetchUserStatusesForced(userListViewModel.paginator, uids, this);
            // The suspension marker is passed up; the result arrives later in obj, with label 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            position = currentItem;
        } else if (state == 1) {
            position = this.I$0;
            users = this.L$0;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            // Shift each printable ASCII character back within the 94-character range
            char[] message = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                message[index] = (char) charAt;
            }
            throw new IllegalStateException(new String(message));
        }
        // The result maps uid to UserStatus. A null map skips both the update and
        // notifyItemChanged, but the callback below still runs.
        HashMap hashMap = (HashMap) obj;
        if (hashMap != null) {
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                UserInfo userInfo = (UserInfo) iterator.next();
                UserStatus userStatus = (UserStatus) hashMap.get(userInfo.getUid());
                // Users without a status entry keep their current greeting status.
                if (userStatus != null) {
                    userInfo.setGreetingStatus(userStatus.getGreetingStatus());
                }
            }
            // Only the saved position is refreshed, not the whole list.
            livePagerFragment.getAdapter().notifyItemChanged(position);
        }
        if (!users.isEmpty()) {
            Function1 callback = this.$callback;
            if (callback != null) {
                callback.invoke(users.get(0));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
