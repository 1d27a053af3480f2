/*
 * Runs once for each Product2 emitted to it, which may be null, and mirrors it into the video call
 * fragment's intimacy view. The view is hidden for null and shown otherwise. It is then bound with
 * the product's description, its prices and a relation chosen from the product's category. The
 * work is plain UI updating and never suspends.
 */
package app.videocall.ui;

import android.view.View;

import app.inventory.Product2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.internal.widget.intimacy.IntimacyRelationCallView;

import kotlin.NoWhenBranchMatchedException;

public final class IntimacyViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted product; create sets it before invokeSuspend reads it.
     */
    public Object value;
    public final VideoCallFragment fragment;

    public IntimacyViewUpdater(VideoCallFragment videoCallFragment, Continuation<? super IntimacyViewUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = videoCallFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance that keeps the same fragment, so one emission's value
        // never leaks into another.
        IntimacyViewUpdater intimacyViewUpdater = new IntimacyViewUpdater(this.fragment, (Continuation) continuation);
        intimacyViewUpdater.value = obj;
        return (Continuation<Unit>) (Continuation) intimacyViewUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IntimacyViewUpdater) (Object) create((Product2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntimacyRelationCallView.CallRelation callRelation;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Product2 product = (Product2) this.value;
        VideoCallFragment videoCallFragment = this.fragment;
        View view = videoCallFragment.getIntimacyView();
        if (view != null) {
            view.setVisibility(product != null ? View.VISIBLE : View.GONE);
        }
        // Visibility is set first, so a null product hides the view and skips binding entirely.
        if (product != null) {
            IntimacyRelationCallView intimacyRelationCallView = videoCallFragment.getIntimacyView();
            if (intimacyRelationCallView != null) {
                int price = (int) product.getPrice();
                int originalPrice = (int) product.getOriginalPrice();
                // The category ordinal maps 0 to Hidden, 1 to Beans and 2 to Percent; any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = product.getCategory().ordinal();
                if (ordinal != 0) {
                    // The long start time is cast to int for both Beans and Percent, so values
                    // beyond the int range wrap.
                    long startTime = product.getStartTime();
                    if (ordinal == 1) {
                        callRelation = new IntimacyRelationCallView.CallRelation.Beans((int) startTime);
                    } else if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        callRelation = new IntimacyRelationCallView.CallRelation.Percent((int) startTime);
                    }
                } else {
                    callRelation = IntimacyRelationCallView.CallRelation.Hidden.INSTANCE;
                }
                intimacyRelationCallView.bind(product.getDescription(), price, originalPrice, callRelation);
            }
        }
        return Unit.INSTANCE;
    }
}
