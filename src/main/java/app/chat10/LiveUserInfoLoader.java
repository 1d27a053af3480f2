/*
 * Coroutine that loads a user in two rounds and posts each result to the content view model. The
 * first round uses UserRepository.getUser and the second uses UserRepository.fetchUser. The label
 * field is the resume point: 1 after getUser, 2 after fetchUser. The first result is posted as is
 * if present. The second has its live id set from its live channel info before it is posted, so
 * observers may get two values from one run. Null results are skipped and do not stop the second
 * lookup.
 */
package app.chat10;

import app.account4.UserRepository;
import app.arith.ModMath;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;

public final class LiveUserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 to start, 1 while awaiting getUser, 2 while awaiting fetchUser. Other values
     * throw.
     */
    public int label;
    public final String userId;
    public final ContentViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LiveUserInfoLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = result;
        // Cases 1 and 2 share the failure check. After it, label decides whether the second lookup
        // still has to run.
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                UserRepository userRepository = UserRepository.INSTANCE;
                // label is set before the call so that a suspended getUser resumes in case 1. A
                // direct return keeps its value in obj and reaches the block below with label
                // already 1.
                this.label = 1;
                obj = userRepository.getUser(this.userId, this);
                if (obj == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                break;
            case 1:
            case 2:
                AppUtils.throwOnFailure(obj);
                break;
            default:
                // Builds the exception text: each character from 33 to 127 goes through
                // ModMath.offsetMod, negatives are wrapped by adding 94, and 33 is added back.
                char[] message = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ModMath.offsetMod(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    message[index] = (char) ch;
                }
                throw new IllegalStateException(new String(message));
        }
        // The first lookup has finished: show its result, then start the second one.
        if (this.label == 1) {
            UserInfo userInfo = (UserInfo) obj;
            if (userInfo != null) {
                this.viewModel.userInfo.postValue(userInfo);
            }
            UserRepository userRepository2 = UserRepository.INSTANCE;
            // label becomes 2 before the call, so resuming skips the block above and goes straight
            // to handling the second result.
            this.label = 2;
            obj = userRepository2.fetchUser(this.userId, this);
            if (obj == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        UserInfo userInfo2 = (UserInfo) obj;
        if (userInfo2 != null) {
            // Falls back to an empty id when the channel info or its id is null, so setLiveId
            // never receives null.
            String liveId = "";
            LiveChannelInfo live_channel_info = userInfo2.getLiveChannelInfo();
            if (live_channel_info != null) {
                String liveId2 = live_channel_info.getLiveId();
                if (liveId2 != null) {
                    liveId = liveId2;
                }
            }
            userInfo2.setLiveId(liveId);
            this.viewModel.userInfo.postValue(userInfo2);
        }
        return Unit.INSTANCE;
    }

    public LiveUserInfoLoader(String userId, ContentViewModel contentViewModel, Continuation<? super LiveUserInfoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveUserInfoLoader(this.userId, this.viewModel, (Continuation) continuation);
    }
}
