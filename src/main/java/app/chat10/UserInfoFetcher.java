/*
 * Coroutine body that fetches user info through UserSessionManager.fetchUserInfo, using a key
 * built from a fixed string, and posts a non-null result to the owning ConfigViewModel's userInfo
 * holder. It suspends once, on the fetch, with state set to 1 beforehand. A failed result is
 * rethrown by throwOnFailure.
 */
package app.chat10;

import app.status2.UserSessionManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Arith;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class UserInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the fetch starts and 1 after it. Any other value throws IllegalStateException.
     */
    public int state;
    public final ConfigViewModel owner;

    public UserInfoFetcher(ConfigViewModel owner, Continuation<? super UserInfoFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new UserInfoFetcher(this.owner, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserInfoFetcher) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Loop counter shared by both character loops. Each path starts it from 0, because the two
        // loops never both run in one call.
        int index = 0;
        if (state != 0) {
            if (state != 1) {
                // decode the obfuscated text by shifting printable ASCII characters
                char[] chars = new char[47];
                for (; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = Arith.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserSessionManager sessionManager = UserSessionManager.INSTANCE;
            char[] chars = new char[10];
            // Printable ASCII characters from 33 to 127 are shifted through Arith.addMod, with 94
            // added when the result is negative. Other characters, such as spaces, are copied
            // unchanged.
            for (; index < 10; index++) {
                int ch = "dcemitqwpf".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = Arith.addMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            String key = new String(chars);
            // The state is set before the suspending fetch so that a resume goes straight to the
            // result handling below.
            this.state = 1;
            result = sessionManager.fetchUserInfo(key, this);
            if (result == suspended) {
                return suspended;
            }
        }
        UserInfo info = (UserInfo) result;
        // A null user info is dropped, so the holder keeps whatever value it had.
        if (info != null) {
            this.owner.getUserInfo().postValue(info);
        }
        return Unit.INSTANCE;
    }
}
