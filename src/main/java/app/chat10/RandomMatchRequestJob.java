/*
 * Wraps one call to UserListViewModel.loadNextUsers as a coroutine body. The paging, keyword,
 * refresh, filter and tag arguments are carried as final fields. invoke makes a fresh copy through
 * create and runs it from label 0. State 0 calls loadNextUsers, and state 1 runs only when that
 * call suspended and is now resuming. The value loadNextUsers produces is not used, and both
 * states finish with Unit unless the call fails.
 */
package app.chat10;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// 请求列表
public final class RandomMatchRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserListViewModel viewModel;
    public final int pageIndex;
    public final int pageSize;
    public final String keyword;
    public final boolean forceRefresh;
    public final int option;
    public final String countryCode;
    public final String languageCode;
    public final int anchorTags;
    /**
     * The only mutable field: 0 before loadNextUsers is called and 1 after. Other values throw.
     */
    public int label;

    /**
     * The second and third arguments are stored in pageIndex and pageSize in that order. create passes
     * them back in the same order, so each copy keeps the same values.
     */
    public RandomMatchRequestJob(UserListViewModel viewModel, int pageIndex, int pageSize, String keyword, boolean force, int option, String countryCode, String languageCode, int anchorTags, Continuation<? super RandomMatchRequestJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.forceRefresh = force;
        this.option = option;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.anchorTags = anchorTags;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Fields are passed in constructor order, with forceRefresh going into the force
        // parameter. The scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new RandomMatchRequestJob(viewModel, pageIndex, pageSize, keyword, forceRefresh, option, countryCode, languageCode, anchorTags, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is needed because label belongs to a single run. Calling invokeSuspend on
        // an object that has already advanced would enter case 1 and skip the load.
        return ((RandomMatchRequestJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 1:
                // A failure from the resumed loadNextUsers is rethrown here, so the job ends with
                // that exception instead of Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a suspension resumes into case 1 and does not load
                // the page a second time.
                label = 1;
                // The eight values are forwarded in their declared order, with this object as the
                // continuation.
                if (viewModel.loadNextUsers(pageIndex, pageSize, keyword, forceRefresh, option, countryCode, languageCode, anchorTags, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            default:
                // Reached only for an unexpected label. Each character in 33..127 of the fixed
                // string is shifted with CharMath.addMod and wrapped into range by adding 94 when
                // negative. The result becomes the exception message.
                char[] cArray = new char[47];
                int n5 = 0;
                for (String s = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"; n5 < 47; ++n5) {
                    int n6 = s.charAt(n5);
                    if (n6 <= 127 && 33 <= n6) {
                        int shifted = unnamed.CharMath.addMod(n6, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        n6 = shifted + 33;
                    }
                    cArray[n5] = (char) n6;
                }
                throw new IllegalStateException(new String(cArray));
        }
    }
}
