/*
 * Coroutine body that calls greetUser on UserApi and, when the reply reports success, sets the
 * owning ConfigViewModel's isRefreshing value to true. It suspends once, on the request, with
 * state 1. Exceptions from creating the service, from the request or from reading the reply are
 * printed rather than thrown.
 */
package app.chat10;

import app.api.UserApi;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Arith;

public final class ResultFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before greetUser is called and 1 after. Other values are rejected below.
     */
    public int state;
    public final ConfigViewModel owner;

    public ResultFlagUpdater(ConfigViewModel owner, Continuation<? super ResultFlagUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new ResultFlagUpdater(this.owner, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultFlagUpdater) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        done: {
            Throwable error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        // decode the obfuscated text by shifting printable ASCII characters
                        char[] chars = new char[47];
                        for (int i = 0; i < 47; i++) {
                            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = Arith.addMod(ch, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[i] = (char) ch;
                        }
                        String message = new String(chars);
                        throw new IllegalStateException(message);
                    }
                    // On resume, the request's failure surfaces here inside the try, so it is
                    // printed instead of propagated.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This call is outside the try, so a failure handed to a fresh start is
                    // rethrown to the caller.
                    ResultKt.throwOnFailure(result);
                    try {
                        UserApi api = ServiceFactory.createService(UserApi.class, true, true);
                        // The state is set before the call so that a suspended request resumes
                        // into the state 1 branch.
                        this.state = 1;
                        result = api.greetUser(FormBodies.defaultBody(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // An unsuccessful reply leaves isRefreshing unchanged. A reply that is not an
                    // ApiResponse throws ClassCastException, which is caught below.
                    if (((ApiResponse) result).isSuccess()) {
                        this.owner.isRefreshing().setValue(Boolean.TRUE);
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through break failed. Successful handling breaks out of done and skips
            // the print.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
