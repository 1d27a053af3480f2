/*
 * Coroutine body that watches the call controller state flow of a CallGuideFragment and hands each
 * emitted value to a VisibilityUpdater. Calling invoke creates a new instance and runs
 * invokeSuspend. There, label 0 starts the collection, label 1 continues after it ends and any
 * other label throws IllegalStateException. When the controller or its flow is null, nothing is
 * collected and Unit is returned straight away.
 */
package app.videocall.ui;

import app.call4.CallController2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started and 1 means suspended in collectLatest; no other value is valid.
     */
    public int label;
    public final CallGuideFragment fragment;

    public StateCollector(CallGuideFragment callGuideFragment, Continuation<? super StateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callGuideFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch gives a clean label of 0; the scope argument is discarded.
        return (Continuation<Unit>) (Continuation) new StateCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateFlow stateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed once collection has ended: a failure result is rethrown, otherwise Unit
                // is returned below.
                ResultKt.throwOnFailure(obj);
            } else {
                // Decode the obfuscated error message
                char[] chars = new char[47];
                // Each printable ASCII character (33 to 127) of the literal is shifted through
                // shiftMod, wrapped into 0..93 and offset by 33 again; other characters are copied
                // unchanged into the message.
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CallGuideFragment callGuideFragment = this.fragment;
            CallController2 callController = callGuideFragment.getCallerViewModel();
            // No controller or no flow means there is nothing to observe, so the coroutine ends
            // immediately.
            if (callController != null && (stateFlow = callController.getState()) != null) {
                VisibilityUpdater visibilityUpdater = new VisibilityUpdater(callGuideFragment, null);
                // Setting label first makes a later resume land in the label-1 branch rather than
                // restarting collection.
                this.label = 1;
                // With collectLatest, a new emission cancels the VisibilityUpdater still handling
                // the previous one, so the guide view ends up matching the latest state.
                if (FlowKt.collectLatest(stateFlow, visibilityUpdater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
