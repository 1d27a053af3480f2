/*
 * Suspend-lambda state machine that, while its scope stays active, sleeps timeoutMs and then calls
 * each listener in the owner's pendingListeners list in order, then repeats. The state field
 * records where to resume: 0 on a fresh start, 1 after a delay, 2 after a listener call. Before
 * each suspension, scope and listenerIterator are saved so the loop can pick up where it stopped.
 * create copies the lambda with its receiver scope, and invoke starts that copy with Unit. With
 * timeoutMs 1000 and listeners A and B, it waits 1s, runs A then B, checks the scope, waits 1s
 * again, and so on.
 */
package app.call.session;

import app.arith.ModMath;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import app.util.AppUtils;
import kotlin.Unit;

import java.util.Iterator;

/**
 * While the scope is active, waits {@code timeoutMs} and then runs every listener registered on the session, repeatedly.
 */
public final class SessionCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long timeoutMs;
    public final CallSession owner;
    private Object scope;
    public Iterator listenerIterator;
    /**
     * Resume point: 0 start, 1 resumed after a delay, 2 resumed after a listener call; any other
     * value is rejected.
     */
    public int state;

    public SessionCollectorCoroutine(long timeoutMs, CallSession callSession, Continuation continuation2) {
        super(2, continuation2);
        this.timeoutMs = timeoutMs;
        this.owner = callSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        Iterator it;
        CoroutineScope coroutineScope;
        if (label != 0) {
            // Any label other than 0, 1 or 2 throws IllegalStateException, with a message built by
            // shifting the characters of the constant below.
            if (label != 1) {
                if (label != 2) {
                    char[] chars = new char[47];
                    for (int index = 0; index < 47; index++) {
                        int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                        if (ch <= 127 && ch >= 33) {
                            int shifted = ModMath.wrapOffset(ch, -33, 2, 94);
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
                // Resumed after a listener call: the saved iterator continues, so only the
                // remaining listeners run.
                it = this.listenerIterator;
                coroutineScope = (CoroutineScope) this.scope;
                AppUtils.throwOnFailure(result);
            } else {
                coroutineScope = (CoroutineScope) this.scope;
                AppUtils.throwOnFailure(result);
                // Resumed after a delay: a fresh iterator is taken, so listeners added during the
                // sleep are included in this pass.
                it = this.owner.pendingListeners.iterator();
            }
        } else {
            AppUtils.throwOnFailure(result);
            coroutineScope = (CoroutineScope) this.scope;
            // A scope that is already cancelled ends the coroutine with Unit before the first
            // delay.
            if (!CoroutineScopeKt.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            this.scope = coroutineScope;
            // The iterator is not needed across a delay, so it is cleared before sleeping.
            this.listenerIterator = null;
            this.state = 1;
            // If delay suspends, the marker is returned; the frame is later re-entered with state
            // 1.
            if (DelayKt.delay(this.timeoutMs, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            it = this.owner.pendingListeners.iterator();
        }
        while (true) {
            if (it.hasNext()) {
                // The listener receives this coroutine as its continuation; if it suspends,
                // execution resumes at state 2 with the saved iterator.
                Function1 listener = (Function1) it.next();
                this.scope = coroutineScope;
                this.listenerIterator = it;
                this.state = 2;
                if (listener.invoke(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                continue;
            }
            // After a full pass, the scope is checked again, and cancellation ends the loop with
            // Unit.
            if (!CoroutineScopeKt.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            this.scope = coroutineScope;
            this.listenerIterator = null;
            this.state = 1;
            if (DelayKt.delay(this.timeoutMs, this) == coroutineSingletons) {
                // Break only to return the suspension marker; a delay that completes without
                // suspending goes straight into the next pass.
                break;
            }
            it = this.owner.pendingListeners.iterator();
        }
        return coroutineSingletons;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        SessionCollectorCoroutine sessionCollectorCoroutine = new SessionCollectorCoroutine(this.timeoutMs, this.owner, continuation2);
        // The receiver scope is stored so invokeSuspend can test isActive on it.
        sessionCollectorCoroutine.scope = value;
        return sessionCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SessionCollectorCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
