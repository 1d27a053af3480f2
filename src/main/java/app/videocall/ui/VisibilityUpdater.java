/*
 * Reacts to each Product2 emitted to it, which may be null, by showing or collapsing the call
 * guide fragment's info layout. For a non-null product it also loads an image into the intimacy
 * icon, passing the product's description to ImageLoader. It finishes in one pass and never
 * suspends.
 */
package app.videocall.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.inventory.Product2;
import app.upload.ImageLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted product, which may be null.
     */
    public Object value;
    public final CallGuideFragment fragment;

    public VisibilityUpdater(CallGuideFragment callGuideFragment, Continuation<? super VisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callGuideFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps each emission's product separate while sharing the
        // fragment.
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.fragment, (Continuation) continuation);
        visibilityUpdater.value = obj;
        return (Continuation<Unit>) (Continuation) visibilityUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityUpdater) (Object) create((Product2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Product2 product = (Product2) this.value;
        CallGuideFragment callGuideFragment = this.fragment;
        View view = callGuideFragment.getInfoLayout();
        if (view != null) {
            // A null state collapses the layout instead of leaving empty space.
            view.setVisibility(product != null ? View.VISIBLE : View.GONE);
        }
        if (product != null) {
            // The image load needs an activity, so it is skipped when the fragment has none, while
            // the visibility change above still applies.
            FragmentActivity activity = callGuideFragment.getActivity();
            if (activity != null) {
                ImageLoader.load(activity, callGuideFragment.getIntimacyIcon(), product.getDescription(), null, null, 24);
            }
        }
        return Unit.INSTANCE;
    }
}
