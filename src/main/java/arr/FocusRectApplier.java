/*
 * Applies one rect value to the free-card guide UI: it passes the rect to the dim view as its
 * focus area, shows the guide view only when a rect is present, and moves the guide's top margin
 * to just below the rect. create stores the incoming value in rect, and invoke casts it to RectF,
 * so each emission gets its own instance. FocusRectCollector hands one of these to collectLatest
 * over the anchor rect flow.
 */
package arr;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import textutil.CharMath;
import app.telemetry3.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.lib_commons.widget.FocusDimView;

public final class FocusRectApplier extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Value for this run, set by create; a null rect hides the guide and skips the margin update.
     */
    public Object rect;
    /**
     * Holder of the dim view and the guide view; a null view is skipped.
     */
    public final FreeCardGuideHolder holder;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FocusRectApplier) (Object) create((RectF) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = 0;
        ResultKt.throwOnFailure(result);
        RectF rectF = (RectF) this.rect;
        FocusDimView dimView = this.holder.dimView;
        if (dimView != null) {
            // Called with null too, so a missing rect still reaches the dim view.
            dimView.setFocusRectF(rectF);
        }
        View guideView = this.holder.guideView;
        if (guideView != null) {
            // The guide shows only while a rect exists.
            guideView.setVisibility(rectF != null ? View.VISIBLE : View.GONE);
        }
        if (rectF != null) {
            View guideView2 = this.holder.guideView;
            if (guideView2 != null) {
                ViewGroup.LayoutParams layoutParams = guideView2.getLayoutParams();
                // The guide needs layout params before it can be moved; without them a
                // NullPointerException is thrown with a message built from the fixed string below.
                if (layoutParams == null) {
                    char[] chars = new char[99];
                    for (; i < 99; i++) {
                        int c = "pwnn ecppqv dg ecuv vq pqp/pwnn v{rg cpftqkfz0eqpuvtckpvnc{qwv0ykfigv0EqpuvtckpvNc{qwv0Nc{qwvRctcou"
                                .charAt(i);
                        // Printable characters are mapped through a shift within a 94-character range
                        if (c <= 127 && c >= 33) {
                            int shifted = CharMath.sumMod(c, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[i] = (char) c;
                    }
                    String message = new String(chars);
                    throw new NullPointerException(message);
                }
                // Assumes the guide sits in a ConstraintLayout; any other params type fails here
                // with ClassCastException.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                // The margin is the rect's bottom truncated to an int plus 10 dp; with bottom
                // 420.7 and dpToPxInt(10) returning 30, topMargin becomes 420 + 30 = 450.
                params.topMargin = (int) rectF.bottom + UiUtils.dpToPxInt(10);
                // Reassigning the params makes the view request a new layout, so the new margin
                // takes effect.
                guideView2.setLayoutParams(params);
            }
        }
        return Unit.INSTANCE;
    }

    public FocusRectApplier(FreeCardGuideHolder freeCardGuideHolder, Continuation<? super FocusRectApplier> continuation) {
        super(2, (Continuation) continuation);
        this.holder = freeCardGuideHolder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        FocusRectApplier focusRectApplier = new FocusRectApplier(this.holder, (Continuation) continuation);
        focusRectApplier.rect = value;
        return (Continuation<Unit>) (Continuation) focusRectApplier;
    }
}
