/*
 * Coroutine body that watches DimOverlayHost.stepFlow and, for each step emitted, runs a new
 * StepCollector over the same two step views, host, RandomMatchView and FocusDimView. Because
 * collectLatest is used, a new step cancels the StepCollector still handling the previous one,
 * along with any flow that collector is collecting. label is 0 on the first run and 1 after
 * collectLatest has suspended. create and invoke copy the captured references into a fresh
 * instance and start it from label 0.
 */
package arr;

import android.view.View;

import com.meldedor.videocall.internal.widget.RandomMatchView;
import com.meldedor.videocall.lib_commons.widget.FocusDimView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ModMath;

public final class RandomMatchStepper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomMatchView matchView;
    public final View step2View;
    public final View step3View;
    public final FocusDimView dimView;

    public int label;
    /**
     * Called viewModel but typed DimOverlayHost; it supplies both stepFlow and the host passed on
     * to each StepCollector.
     */
    public final DimOverlayHost viewModel;

    public RandomMatchStepper(View step2View, View step3View, DimOverlayHost dimOverlayHost, RandomMatchView matchView, FocusDimView dimView, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dimOverlayHost;
        this.step2View = step2View;
        this.matchView = matchView;
        this.step3View = step3View;
        this.dimView = dimView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after collectLatest ended; any failure it carried is rethrown here.
                ResultKt.throwOnFailure(result);
            } else {
                // Decode the error message before throwing.
                char[] chars = new char[47];
                // Rebuilds the message: characters from 33 to 127 are shifted through
                // ModMath.addMod with modulus 94, wrapped into 0 to 93 when negative and offset by
                // 33; the rest are copied unchanged.
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ModMath.addMod(ch, -33, -2, 94);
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
        } else {
            ResultKt.throwOnFailure(result);
            MutableStateFlow<DimOverlayHost.Step> mutableStateFlow = this.viewModel.stepFlow;
            View step2View = this.step2View;
            RandomMatchView randomMatchView = this.matchView;
            View step3View = this.step3View;
            FocusDimView focusDimView = this.dimView;
            DimOverlayHost viewModel = this.viewModel;
            // collectLatest calls this block's invoke for each step, and invoke builds a copy
            // bound to a real continuation, so this template is given none.
            StepCollector stepCollector = new StepCollector(step2View, step3View, viewModel, randomMatchView, focusDimView, null);
            this.label = 1;
            if (FlowKt.collectLatest(mutableStateFlow, stepCollector, this) == enumSelected) {
                return enumSelected;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        DimOverlayHost viewModel = this.viewModel;
        View step2View = this.step2View;
        RandomMatchView randomMatchView = this.matchView;
        View step3View = this.step3View;
        FocusDimView focusDimView = this.dimView;
        // Arguments follow the constructor order step2, step3, host, matchView, dimView. Both step
        // views are plain View, so swapping them would still compile.
        return (Continuation<Unit>) (Continuation) new RandomMatchStepper(step2View, step3View, viewModel,randomMatchView, focusDimView, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RandomMatchStepper) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
