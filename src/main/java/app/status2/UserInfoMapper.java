/*
 * Loads one user through UserCache, applies a caller-supplied transformation, stores the
 * transformed copy in the user cache and then pushes it through refreshUsers. The step field marks
 * the resume points: 0 before loadUser, 1 after it and 2 after refreshUsers. create rebuilds the
 * lambda with the same uid and mapper for every launch.
 */
package app.status2;

import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo;
import app.login.HelperFunctions;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserInfoMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to the next resume point just before each suspending call, so a resumed invokeSuspend
     * continues in the matching branch.
     */
    public int step;
    public final String uid;
    public final Function1<UserBasicInfo, UserBasicInfo> mapper;

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        return ((UserInfoMapper) (Object) create((CoroutineScope) coroutine, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object userOrAck) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.step;
        String str = this.uid;
        if (i == 0) {
            ResultKt.throwOnFailure(userOrAck);

            UserCache.INSTANCE.getClass();

            // Stored before loadUser runs, so a suspended load resumes in branch 1 with the loaded
            // user passed in as the argument.
            this.step = 1;
            userOrAck = UserCache.INSTANCE.loadUser(str, this);
            if (userOrAck == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(userOrAck);
        } else {
            // Step 2 means refreshUsers has already finished; only its failure matters, so it is
            // rethrown, otherwise the body ends with Unit.
            if (i != 2) {
                char[] cArr = new char[47];
                for (int i2 = 0; i2 < 47; i2++) {
                    char cCharAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (cCharAt <= 127 && cCharAt >= '!') {
                        int shifted = HelperFunctions.wrapModulo(cCharAt, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        cCharAt = (char) (shifted + '!');
                    }
                    cArr[i2] = (char) cCharAt;
                }
                throw new IllegalStateException(new String(cArr));
            }

            ResultKt.throwOnFailure(userOrAck);
            return Unit.INSTANCE;
        }

        // Reached both when loadUser returned directly and after resuming in step 1; a null user
        // ends the body without touching the cache.
        UserBasicInfo userBasicInfo = (UserBasicInfo) userOrAck;
        if (userBasicInfo != null) {
            UserBasicInfo userBasicInfoInvoke = this.mapper.invoke(userBasicInfo);
            // The cache key is the uid taken from the loaded record, not the uid field, and the
            // stored value is the mapper's output.
            UserCache.INSTANCE.getUserCache().put(userBasicInfo.getUid(), userBasicInfoInvoke);

            UserCache userCache = UserCache.INSTANCE;
            List<UserBasicInfo> listSingletonList = Collections.singletonList(userBasicInfoInvoke);
            this.step = 2;

            // If refreshUsers returns without suspending, the body falls through to return Unit;
            // otherwise it resumes later in step 2.
            if (userCache.refreshUsers(listSingletonList, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public UserInfoMapper(String str, Function1<? super UserBasicInfo, UserBasicInfo> function1, Continuation<? super UserInfoMapper> continuation) {
        super(2, (Continuation) continuation);
        this.uid = str;
        this.mapper = (Function1<UserBasicInfo, UserBasicInfo>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object coroutine, Continuation<?> continuation) {
        return (Continuation) new UserInfoMapper(this.uid, this.mapper, (Continuation) continuation);
    }
}
