/*
 * Handles one target rect from the guide flow. The FocusDimView gets a focus rect narrowed on both
 * sides, and step3View is shown only while a rect is present, with its top margin set from the
 * rect's top. A null rect clears the focus rect and hides step3View.
 */
package arr;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.lib_commons.widget.FocusDimView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.telemetry3.UiUtils;

public final class StepRectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusDimView dimView;
    public Object rect;
    public final View step3View;

    public StepRectCollector(FocusDimView focusDimView, View view, Continuation<? super StepRectCollector> continuation) {
        super(2, (Continuation) continuation);
        this.dimView = focusDimView;
        this.step3View = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConstraintLayout.LayoutParams params;
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RectF rectF = (RectF) this.rect;
        // Only left and right are inset by UiUtils.dpToPxFloat(8), while top and bottom are kept.
        // If that call returns 16, left 100 and right 500 become 116 and 484.
        this.dimView.setFocusRectF(rectF == null ? null : new RectF(rectF.left + UiUtils.dpToPxFloat(8), rectF.top, rectF.right - UiUtils.dpToPxFloat(8), rectF.bottom));
        this.step3View.setVisibility(rectF != null ? View.VISIBLE : View.GONE);
        if (rectF != null) {
            ViewGroup.LayoutParams layoutParams = this.step3View.getLayoutParams();
            if (layoutParams == null) {
                params = null;
            } else {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            // Places step3View above the rect: the top is truncated to int and
            // UiUtils.dpToPxInt(110) is subtracted. A top of 600.7 with 330 gives 270, and a rect
            // near the top yields a negative margin. Requires ConstraintLayout.LayoutParams.
            params.topMargin = ((int) rectF.top) - UiUtils.dpToPxInt(110);
            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            this.step3View.setLayoutParams(params);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        StepRectCollector focusRectCollector = new StepRectCollector(this.dimView, this.step3View, (Continuation) continuation);
        focusRectCollector.rect = value;
        return (Continuation<Unit>) (Continuation) focusRectCollector;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rectF, Object continuation) {
        return ((StepRectCollector) (Object) create((RectF) rectF, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
