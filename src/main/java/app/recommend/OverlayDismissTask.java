/*
 * A coroutine that waits 100 ms and then reveals the fragment's empty-state overlay. It logs,
 * makes the empty layout visible, shows the empty text and the SVGA view, calls ae on that view,
 * and gives the layout a ClickDispatcher click listener. The label field drives resumption: 0
 * starts the delay, 1 resumes after it, and anything else throws.
 */
package app.recommend;

import app.chat.ClickDispatcher;
import app.crypto.MediaHelper;
import app.dialog.callback.ViewUtils;
import app.ui4.AppLog;
import app.telemetry3.ViewUtils.UiUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ModuloMath;

public final class OverlayDismissTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Fragment whose views are shown. They are read only after the delay, so a view that is null
     * by then is skipped.
     */
    public final VideoTabFragment holder;

    /**
     * Creates a fresh task for this fragment and starts it at label 0.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayDismissTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // label is set before the delay so that, when the delay suspends, the resume
                // enters case 1 instead of starting over.
                this.label = 1;
                // COROUTINE_SUSPENDED means the delay is still pending; the method returns and is
                // called again when the delay ends.
                if (kotlinx.coroutines.DelayKt.delay(100L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default: {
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
        }

        AppLog.d(MediaHelper.decodeText("fs/xkfgq"), MediaHelper.decodeText("ujqy xkfgq iwkfg"));

        // Each view is fetched and null-checked on its own, so a missing one does not stop the
        // others from being shown.
        if (this.holder.getEmptyLayout() != null) {
            UiUtils.setVisible(this.holder.getEmptyLayout(), true);
        }
        if (this.holder.getEmptyText() != null) {
            ViewUtils.show(this.holder.getEmptyText());
        }
        if (this.holder.getSvgaView() != null) {
            ViewUtils.show(this.holder.getSvgaView());
        }
        if (this.holder.getSvgaView() != null) {
            this.holder.getSvgaView().ae();
        }
        if (this.holder.getEmptyLayout() != null) {
            // Each run attaches a new ClickDispatcher, replacing any earlier click listener on the
            // layout.
            this.holder.getEmptyLayout().setOnClickListener(new ClickDispatcher(this.holder, 15));
        }
        return kotlin.Unit.INSTANCE;
    }

    public OverlayDismissTask(VideoTabFragment holder, Continuation<? super OverlayDismissTask> continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new OverlayDismissTask(this.holder, (Continuation) continuation);
    }

}
