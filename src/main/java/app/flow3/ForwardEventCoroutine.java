/*
 * Coroutine body that forwards one Envelope into a NotifyHub's module-level shared flow, if that
 * flow exists. State 0 checks the flow and emits, state 1 resumes after a suspended emit, and any
 * other state throws. Each path that finishes returns Unit, including the one where no flow is set
 * and the event is dropped.
 */
package app.flow3;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.IntMath;

public final class ForwardEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final Envelope<Object> event;
    public final NotifyHub<Object, Object, Object> source;

    public ForwardEventCoroutine(NotifyHub<Object, Object, Object> source, Envelope<Object> event, kotlin.coroutines.Continuation<? super ForwardEventCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.source = source;
        this.event = event;
    }

    /**
     * Builds a new instance at state 0 carrying the same hub and event, so each launch forwards
     * the event once.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new ForwardEventCoroutine(this.source, this.event, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardEventCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                // A failure passed in as the result is rethrown before the hub is touched.
                AppUtils.throwOnFailure(result);
                // The flow is read at run time, so a flow set after this coroutine was created
                // still receives the event.
                MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) this.source.moduleFlow.getValue();
                if (mutableSharedFlow != null) {
                    // Setting the label first makes a suspended emit resume into case 1 instead of
                    // emitting the envelope twice.
                    this.state = 1;
                    // The whole Envelope is emitted, so collectors such as CollectorAdapter
                    // receive both the value and the replay flag.
                    if (mutableSharedFlow.emit(this.event, this) == object) {
                        return object;
                    }
                    break;
                }
                // With no flow on the hub, the event is dropped and the coroutine ends normally.
                return kotlin.Unit.INSTANCE;
            case 1:
                // On resumption, a failure from the suspended emit is rethrown here.
                AppUtils.throwOnFailure(result);
                break;
            default: {
                // Any label other than 0 or 1 is invalid; the exception message is built at run
                // time by shifting characters.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = IntMath.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
