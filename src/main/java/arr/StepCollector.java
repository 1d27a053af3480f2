/*
 * Applies one DimOverlayHost.Step to the guide overlay. Step2 shows the second step view and the
 * RandomMatchView, Step3 shows the third step view and turns dim focusing on, and every step sets
 * the dim corner radius to 8 dp. It then stays suspended on a follow-up flow. On Step2 it collects
 * CountEvents.countFlow into MatchVisibilityCollector. On Step3 it starts FocusHideOnTimeout in
 * the host's lifecycle scope and collects FreeCardGuideManager.GuideController.targetRect into
 * StepRectCollector. RandomMatchStepper runs it under collectLatest, so the next step cancels
 * these collections.
 */
package arr;

import android.graphics.RectF;
import android.view.View;

import arith.CharShift;

import app.account4.FreeCardGuideManager;
import events.CountEvents;

import com.meldedor.videocall.internal.widget.RandomMatchView;
import com.meldedor.videocall.lib_commons.widget.FocusDimView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StepCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomMatchView matchView;
    public final DimOverlayHost host;

    public final View step2View;

    public final View step3View;

    public final FocusDimView dimView;

    /**
     * Step value received from the flow, set by create before invokeSuspend runs.
     */
    public Object step;
    /**
     * 0 on entry, 1 while collecting counts, 2 while collecting target rects.
     */
    public int label;

    public StepCollector(View step2View, View step3View, DimOverlayHost host, RandomMatchView matchView, FocusDimView dimView, Continuation continuation) {
        super(2, continuation);
        this.step2View = step2View;
        this.matchView = matchView;
        this.step3View = step3View;
        this.dimView = dimView;
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                DimOverlayHost.Step step = (DimOverlayHost.Step) this.step;
                // i becomes 1 only for Step3 and drives step3View's visibility below.
                int i = 0;
                this.step2View.setVisibility(step == DimOverlayHost.Step.Step2 ? View.VISIBLE : View.GONE);
                this.matchView.setVisibility(step == DimOverlayHost.Step.Step2 ? View.VISIBLE : View.GONE);

                View rootView = this.step3View;
                if (step == DimOverlayHost.Step.Step3) {
                    i = 1;
                }
                rootView.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
                this.dimView.setFocusing(step == DimOverlayHost.Step.Step3);
                // Applied on every step, including steps that show none of the views.
                this.dimView.setRadiusDp(8.0f);
                // Step2 and Step3 each start their collection; any other step does nothing more.
                if (step == DimOverlayHost.Step.Step2) {
                        MutableStateFlow<Integer> mutableStateFlow = CountEvents.countFlow;
                        RandomMatchView randomMatchView = this.matchView;

                        final MatchVisibilityCollector matchVisibilityCollector = new MatchVisibilityCollector(randomMatchView, null);
                        this.label = 1;
                        // Suspends for as long as the count flow is collected; with label 1, a
                        // resume goes to case 1.
                        if (FlowKt.collectLatest(mutableStateFlow, matchVisibilityCollector, this) == enumSelected) {
                            return enumSelected;
                        }
                } else if (step == DimOverlayHost.Step.Step3) {
                        MutableStateFlow<RectF> mutableStateFlow2 = FreeCardGuideManager.GuideController.targetRect;
                        DimOverlayHost dimOverlayHost = this.host;
                        // A FocusHideOnTimeout built with 500, the host and the target-rect flow is
                        // handed off here. The same flow is then collected below.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dimOverlayHost.scopeOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FocusHideOnTimeout(500L, dimOverlayHost, mutableStateFlow2, null));

                        // Each target rect is handed to StepRectCollector, which places the focus
                        // window and step3View.
                        StepRectCollector focusRectCollector = new StepRectCollector(this.dimView, this.step3View, null);
                        this.label = 2;
                        if (FlowKt.collectLatest(mutableStateFlow2, focusRectCollector, this) == enumSelected) {
                            return enumSelected;
                        }
                }
            // Steps other than Step2 and Step3 fall through here from case 0 and return Unit at
            // once; resumed calls check the result for failure first.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            // Reached only for labels other than 0, 1 and 2. Characters from 33 to 127 are shifted
            // through CharShift.addMod with modulus 94, wrapped into 0 to 93 when negative and
            // offset by 33; the others are copied unchanged.
            default:
                // Decode the error message before throwing.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharShift.addMod(ch, -33, 2, 94);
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
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        View step2View = this.step2View;
        RandomMatchView matchView = this.matchView;
        View step3View = this.step3View;
        FocusDimView focusDimView = this.dimView;
        DimOverlayHost host = this.host;
        StepCollector stepCollector = new StepCollector(step2View, step3View, host, matchView, focusDimView, (Continuation) continuation);
        // The emitted step is kept as Object and cast to DimOverlayHost.Step in invokeSuspend.
        stepCollector.step = value;
        return (Continuation<Unit>) (Continuation) stepCollector;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object step, Object continuation) {
        // The cast makes a value of any other type fail here with ClassCastException.
        return ((StepCollector) (Object) create((DimOverlayHost.Step) step, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
