/*
 * Suspend lambda run by LifecycleCollectCoroutine inside repeatOnLifecycle. It reads the messages
 * StateFlow from the fragment's uiState and collects it with collectLatest. The block for each
 * value is a ListRenderCoroutine for the same fragment. Because collectLatest cancels a block that
 * is still running when a newer value arrives, only the latest list is rendered to completion. The
 * label field lets invokeSuspend finish once the collection returns.
 */
package app.chat9;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ImageCaptureHelper;

/**
 * Collects the fragment's list state and renders the latest value.
 */
public final class StatesCollectCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ChatListFragment host;
    /**
     * 0 before collectLatest is called, 1 after; any other value reaches the throwing default
     * branch.
     */
    public int label;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StatesCollectCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // region label 0
            case 0: {
                AppUtils.checkResult(result);
                // The flow is looked up each time this block starts, and a StateFlow emits its
                // current value to a new collector first, so every return to RESUMED renders the
                // current list again.
                StateFlow msgFlow = host.uiState().getMessages().state;
                // The renderer has a null completion and is used only as a template: collectLatest
                // calls its invoke for each value, and create makes a new instance holding that
                // value.
                ListRenderCoroutine renderer = new ListRenderCoroutine(host, null);
                this.label = 1;
                // A StateFlow never completes, so collectLatest does not return normally; this
                // coroutine stays suspended until repeatOnLifecycle cancels it.
                if (FlowKt.collectLatest(msgFlow, renderer, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // endregion
            // region label 1
            case 1: {
                AppUtils.checkResult(result);
                break;
            }
            // endregion
            // region else (impossible in runtime)
            default: {
                // Decodes the obfuscated error message
                char[] chars = new char[47];
                // An unknown label builds the exception message by shifting each character coded
                // 33 to 127 through ImageCaptureHelper.addMod with -33, -2 and 94, wrapping
                // negatives by adding 94 and then adding 33.
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
            }
            // endregion
        }
        // Reached when collectLatest returns, either directly in case 0 or after resumption in
        // case 1.
        return Unit.INSTANCE;
    }

    // region create
    public StatesCollectCoroutine(
            final ChatListFragment host,
            final Continuation<? super StatesCollectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> cont = (Continuation<Unit>) (Continuation) new StatesCollectCoroutine(
                this.host, (Continuation<? super StatesCollectCoroutine>) completion);
        return cont;
    }
    // endregion
}
